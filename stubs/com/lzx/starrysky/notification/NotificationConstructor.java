/* Stand-in for StarrySky: notification settings (no notification is shown here). */
package com.lzx.starrysky.notification;

public class NotificationConstructor {

    private final boolean createSystemNotification;

    private NotificationConstructor(Builder builder) {
        this.createSystemNotification = builder.createSystemNotification;
    }

    public boolean isCreateSystemNotification() {
        return createSystemNotification;
    }

    public static class Builder {

        private boolean createSystemNotification = true;

        public Builder setCreateSystemNotification(boolean createSystemNotification) {
            this.createSystemNotification = createSystemNotification;
            return this;
        }

        public NotificationConstructor bulid() {
            return new NotificationConstructor(this);
        }
    }
}
