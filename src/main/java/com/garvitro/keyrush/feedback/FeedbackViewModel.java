/*
 * Builds the feedback request body and hands it to FeedbackRepository, and exposes the
 * repository's shared error stream.
 */
package com.garvitro.keyrush.feedback;

import androidx.hilt.lifecycle.ViewModelInject;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;

public class FeedbackViewModel extends ViewModel {

    private final FeedbackRepository feedbackRepository;

    @ViewModelInject
    public FeedbackViewModel(FeedbackRepository feedbackRepository){
        this.feedbackRepository = feedbackRepository;
    }

    public LiveData<String> doFeedbackRepository(String feedback) {
        JsonObject jsonObject = new JsonObject();
        // The body sent is {"feedback": <text>}, one string property.
        jsonObject.addProperty("feedback", feedback);
        return feedbackRepository.doFeedbackRepository(jsonObject);
    }

    /**
     * Returns the same instance every time, shared across all requests.
     */
    public LiveData<String> getApiError() {
        return feedbackRepository.errorLiveData;
    }
}
