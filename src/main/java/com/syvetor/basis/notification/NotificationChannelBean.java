/*
 * Immutable pair of a channel id and a display name, used by the helper to create or select a
 * notification channel. Equality and hashing cover both fields and treat null as a valid value.
 */
package com.syvetor.basis.notification;

public class NotificationChannelBean {

    public NotificationChannelBean(String channelId, String channelName) {
        this.channelId = channelId;
        this.channelName = channelName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationChannelBean)) return false;

        NotificationChannelBean that = (NotificationChannelBean) o;

        if (channelId != null ? !channelId.equals(that.channelId) : that.channelId != null)
            return false;
        return channelName != null ? channelName.equals(that.channelName) : that.channelName == null;
    }

    @Override
    public int hashCode() {
        // Null fields hash as 0, so a bean with id "a" and a null name hashes to 31 * 97 = 3007.
        int result = channelId != null ? channelId.hashCode() : 0;
        result = 31 * result + (channelName != null ? channelName.hashCode() : 0);
        return result;
    }

    public final String channelId;
    public final String channelName;
}
