/*
 * Plain holder for a notification channel's id, name and description.
 */
package com.syvetor.yyw.notification.bean;

public class ChannelInfo {

    public String channelId;
    public String channelName;
    public String channelDescription;

}
