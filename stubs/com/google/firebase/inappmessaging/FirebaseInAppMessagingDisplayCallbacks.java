// Stand-in for Firebase In-App Messaging's display callbacks: only the render-error reasons are used.
package com.google.firebase.inappmessaging;

public interface FirebaseInAppMessagingDisplayCallbacks {
    enum InAppMessagingErrorReason {
        IMAGE_FETCH_ERROR
    }
}
