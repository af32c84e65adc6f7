// Stand-in for Play services' SMS retriever client
// (com.google.android.gms.auth.api.phone.SmsRetrieverClient): the Play services that read incoming
// SMS cannot run here. Starting the user-consent listener gives a task that has already failed with
// API_NOT_CONNECTED, and no SMS_RETRIEVED broadcast ever follows, so the user types the code.
package com.google.android.gms.auth.api.phone;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SmsRetrieverClient {

    SmsRetrieverClient() {
    }

    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED,
                "SMS retriever is not available here")));
    }
}
