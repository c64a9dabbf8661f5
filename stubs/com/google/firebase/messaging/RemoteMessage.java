// Stand-in for Firebase Cloud Messaging's message (com.google.firebase.messaging.RemoteMessage): its data pairs and
// optional notification part, as given when it is made.
package com.google.firebase.messaging;

import android.net.Uri;

import java.util.Map;

/**
 * Made directly from its parts, unlike the library's message. getData returns a null map if given
 * one, whereas the library's is never null.
 */
public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final Uri imageUrl;

        public Notification(String title, String body, Uri imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl;
        }
    }
}
