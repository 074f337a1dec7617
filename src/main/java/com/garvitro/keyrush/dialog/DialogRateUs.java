/*
 * Builds and shows a rate-us dialog as soon as it is constructed, logging a Firebase event each
 * time it is shown. The rate row opens the app's own store page through a market: URI and shows a
 * toast when no app can handle it. The close icon and the underlined "maybe next time" text only
 * dismiss. ViewHolder looks up the three views once from the dialog's content.
 */
package com.garvitro.keyrush.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.garvitro.keyrush.R;
import com.garvitro.keyrush.appEvents.FirebaseEventTracking;

import java.util.Objects;

public class DialogRateUs {

    private Context context;
    private Dialog dialog;

    public DialogRateUs(Context context) {
        this.context = context;
        showContent();
    }


    public void showContent() {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content must be set before ViewHolder looks up views, or findViewById would return null.
        dialog.setContentView(R.layout.dialog_rate_us);

        // A transparent window background lets the layout's own shape show without the default
        // frame; requireNonNull throws if the dialog has no window.
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(true);

        ViewHolder holder = new ViewHolder(dialog);
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        holder.llRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String id = context.getPackageName();
                Uri uri = Uri.parse("market://details?id=" + id);
                Intent gotoPlay = new Intent(Intent.ACTION_VIEW, uri);
                try {
                    context.startActivity(gotoPlay);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(context, "Unable to find market app", Toast.LENGTH_SHORT).show();
                }

                // Dismisses whether or not the store opened.
                dialog.dismiss();

            }
        });
        String text = context.getResources().getString(R.string.maybe_next_time);
        SpannableString spannableText = new SpannableString(text);
        // Underlines the whole string, from index 0 to its length.
        spannableText.setSpan(new UnderlineSpan(), 0, spannableText.length(), 0);

        holder.tvMayBeNextTime.setText(spannableText);
        holder.tvMayBeNextTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        FirebaseEventTracking.getInstance().ClickRateUsOnMenu();

        dialog.show();
    }


    /**
     * dialog is always set here, because the constructor runs showContent.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    private static class ViewHolder {

        ImageView ivClose;
        TextView tvMayBeNextTime;
        LinearLayout llRateUs;

        public ViewHolder(Dialog dialog) {

            ivClose = dialog.findViewById(R.id.ivClose);
            tvMayBeNextTime = dialog.findViewById(R.id.tvMayBeNextTime);
            llRateUs = dialog.findViewById(R.id.llRateUs);


        }
    }

}
