/*
 * Feedback screen: the user types free text, taps Send, and the text goes to the server through
 * FeedbackViewModel and its repository. Setup in onReady fetches the view model, subscribes once
 * to the repository's shared error stream, aligns the input box by the saved language and wires
 * the Send tap. A tap that passes validation clears the error line and submits. Each submission
 * checks the network, then observes a fresh result LiveData whose only value is the server's
 * success message; that message is shown, logged and the field cleared.
 */
package com.garvitro.keyrush.feedback;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;
import com.garvitro.keyrush.language.LanguageManager;
import com.garvitro.keyrush.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class FeedBackActivity extends Hilt_FeedBackActivity {

    private FeedbackViewModel mViewModel;


    @Override
    protected void onReady(Bundle savedInstanceState) {

        mViewModel = new ViewModelProvider(this).get(FeedbackViewModel.class);
        // Errors arrive on a LiveData shared by the repository. Observed once here: it keeps its
        // last value and would show it again to each new observer.
        mViewModel.getApiError().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String error) {
                showMsg(error);
            }
        });
        setStatusBarColor(true);
        dataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        setTextAlight(dataBinding.etFeedback);
        // English text starts at the top left; any other saved language, Arabic here, starts at
        // the top right.
        if(LanguageManager.getInstance().isEng()){
            dataBinding.etFeedback.setGravity(Gravity.TOP|Gravity.LEFT);
        }else{
            dataBinding.etFeedback.setGravity(Gravity.TOP|Gravity.RIGHT);
        }
        dataBinding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The send path runs only when isEmptyText returns true for the feedback field;
                // otherwise the invalid-feedback text is shown instead.
                if (isAllFieldsValid()) {

                    // Clears any earlier error message before sending, keeping the line visible
                    // but empty.
                    dataBinding.tvErrorFeedBack.setVisibility(View.VISIBLE);
                    dataBinding.tvErrorFeedBack.setText("");
                    String feedBack = dataBinding.etFeedback.getText().toString().trim();
                    doSubmitSuggestion(feedBack);

                } else {

                    dataBinding.tvErrorFeedBack.setText(getString(R.string.invalid_feedback));

                }
            }
        });
    }

    private boolean isAllFieldsValid() {
        return (isFeedback());
    }


    private boolean isFeedback() {
        return isEmptyText(dataBinding.etFeedback, dataBinding.tvErrorFeedBack);
    }


    private void doSubmitSuggestion(String feedBack) {
        if (Utils.isNetworkAvailable(this)) {
            hideKeyboard();
            // Each submission observes its own LiveData, bound to this activity's lifecycle; it is
            // set only on a success reply with at least one message, so failures reach the user
            // through getApiError instead.
            mViewModel.doFeedbackRepository(feedBack).observe(this, new Observer<String>() {
                @Override
                public void onChanged(String msg) {
                    showMsg(msg);
                    FirebaseEventTracking.getInstance().ClickFeedbackOnMenu(feedBack);
                    dataBinding.etFeedback.setText("");
                }
            });


        } else {
            showMsg(getResources().getString(R.string.no_internet_connection));
        }
    }

    @Override
    protected int findContentView() {
        return R.layout.activity_feedback;
    }

    @Override
    public Context getBaseActivity() {
        return FeedBackActivity.this;
    }
}
