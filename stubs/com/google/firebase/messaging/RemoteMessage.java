package com.google.firebase.messaging;

import java.util.Map;

/**
 * Stand-in for Firebase's RemoteMessage: na() = getFrom, ma() = getData, qa() = getNotification (null when the
 * message has none); Notification: v() = getTitle, a() = getBody. Tests build one with the constructors.
 */
public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data;
        this.notification = notification;
    }

    public String na() {
        return from;
    }

    public Map<String, String> ma() {
        return data;
    }

    public Notification qa() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String v() {
            return title;
        }

        public String a() {
            return body;
        }
    }
}
