/*
 * Builds, posts and cancels the app's notifications through one lazily created shared instance.
 * showNotification personalises optional replacement texts and picks a sound from a voice name. It
 * then uses either a custom RemoteViews layout, whose remote icon is loaded before posting via
 * IconLoadTask and GlideIconListener, or the standard layout with an optional large icon. On API
 * 26+ every post first creates or ensures a channel from a NotificationChannelBean and binds the
 * builder to it before build(). Each post is mirrored to PushAutoTrackHelper.onNotify, and the
 * custom layout's text colours come from probing the system's default notification layout.
 */
package com.syvetor.basis.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.syvetor.basis.utils.DeviceCapability;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.basis.utils.threading.ThreadUtils2;
import com.syvetor.vipgift.StringDecoder;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.LinkedList;

public class NotificationHelper {

    /**
     * Style codes read by showNotification: 1 and 2 choose the custom layout with the icon on the
     * right or left, and 3 omits the large icon. Because they are final fields initialised with
     * literals, they are constants usable as case labels.
     */
    private final int style1 = 1, style2 = 2, style3 = 3;
    /**
     * Decoded once per instance: two voice names that getVoiceUri maps to raw sounds, and two
     * placeholder tokens that showNotification replaces in titleNew and contentNew.
     */
    private final String sound1 = StringDecoder.decode(new byte[]{}, new byte[]{}), sound2 = StringDecoder.decode(new byte[]{}, new byte[]{}), nickNameTempFlag = StringDecoder.decode(new byte[]{}, new byte[]{}), vipFlag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Taken from the context of the first getInstance call. The cancel methods null-check it, and
     * notifyWithTag and createChannelIfAbsent post and look up channels through it.
     */
    private final NotificationManager notificationManager;
    /**
     * volatile so the double-checked locking in getInstance never publishes a partly constructed
     * instance to another thread.
     */
    private static volatile NotificationHelper sInstance;

    private NotificationHelper (Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a URI from a decoded prefix, the package name, a decoded separator and the raw
     * resource id of the matching sound. Any other name yields null, which leaves the builder and
     * channel without a custom sound. voiceName must be non-null because equals is called on it.
     */
    private Uri getVoiceUri(Context context, String voiceName) {
        Uri uri = null;
        if (voiceName.equals(sound1)) {
            String fileName = StringDecoder.decode(new byte[]{}, new byte[]{})+ context.getPackageName()+ StringDecoder.decode(new byte[]{}, new byte[]{})+R.raw.notify_iphone;
            uri = Uri.parse(fileName);
        } else if (voiceName.equals(sound2)) {
            String fileNameGold = StringDecoder.decode(new byte[]{}, new byte[]{})+ context.getPackageName()+ StringDecoder.decode(new byte[]{}, new byte[]{})+R.raw.notify_gold;
            uri = Uri.parse(fileNameGold);
        }
        return uri;
    }

    /**
     * Used only for a channel being created. Muted means no sound, an empty vibration pattern, and
     * lights and vibration off. Otherwise the channel gets the system default notification sound
     * with default attributes, and lights and vibration on.
     */
    private void applyMuteSettings(boolean isMute, NotificationChannel notificationChannel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (isMute) {
                notificationChannel.setSound(null, null);
                notificationChannel.setVibrationPattern(new long[]{});
            } else {
                notificationChannel.setSound(Settings.System.DEFAULT_NOTIFICATION_URI, Notification.AUDIO_ATTRIBUTES_DEFAULT);
                notificationChannel.setVibrationPattern(new long[]{});
            }
            notificationChannel.enableLights(!isMute);
            notificationChannel.enableVibration(!isMute);

        }
    }


    /**
     * A null URI returns early and keeps the channel's default sound. Otherwise the sound is
     * tagged as notification sonification.
     */
    private void setChannelSound(Uri soundUri, NotificationChannel notificationChannel) {
        if (soundUri == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel.setSound(soundUri,
                    new AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                            .build());

        }
    }

    /**
     * Walks the view tree breadth-first: groups are queued, and each TextView whose colour is not
     * -1 (opaque white as an ARGB int) overwrites the result. The last such view in visit order
     * therefore wins, and 0 is returned when none qualifies.
     */
    private int findTextColor(ViewGroup rootView) {
        int color = 0;
        LinkedList<ViewGroup> tree = new LinkedList<>();
        tree.add(rootView);
        while (tree.size() > 0) {
            ViewGroup root = tree.getFirst();
            int childCount = root.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (root.getChildAt(i) instanceof ViewGroup) {
                    tree.add((ViewGroup) root.getChildAt(i));
                } else if (root.getChildAt(i) instanceof TextView) {
                    if (((TextView) root.getChildAt(i)).getCurrentTextColor() != -1) {
                        color = ((TextView) root.getChildAt(i)).getCurrentTextColor();
                    }
                }
            }
            // root is still the head of the queue here, so removing it after its children are
            // queued moves the walk on to the next group.
            tree.remove(root);
        }
        return color;
    }


    /**
     * Common base for both layouts. The small icon depends on DeviceCapability.isIconSupported(),
     * priority is maximum, and the post time is shown. A tap fires pendingIntent and cancels the
     * notification, and soundUri may be null.
     */
    private Notification.Builder createBuilder(Context context, PendingIntent pendingIntent, Uri soundUri) {
        int small = DeviceCapability.isIconSupported() ? R.drawable.business_app_icon_small : R.drawable.business_app_icon_small_white;
        Notification.Builder builder = new Notification.Builder(context)
                .setSmallIcon(small)
                .setSound(soundUri)
                .setPriority(Notification.PRIORITY_MAX)
                .setWhen(System.currentTimeMillis())
                .setShowWhen(true)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        //设置锁屏可见
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // VISIBILITY_PRIVATE shows the notification on a secure lock screen with its contents
            // hidden.
            builder.setVisibility(Notification.VISIBILITY_PRIVATE);
        }
        return builder;
    }

    /**
     * On API 26+ creates a high-importance channel with the optional custom sound, then binds the
     * builder to it. It must run before builder.build() so the notification carries the channel
     * id; below API 26 it does nothing.
     */
    private void ensureChannel(NotificationChannelBean notificationChannelBean, Uri soundUri, Notification.Builder builder, NotificationManager notificationManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = notificationChannelBean.channelId;
            String channelName = notificationChannelBean.channelName;
            NotificationChannel mChannel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            setChannelSound(soundUri, mChannel);
            notificationManager.createNotificationChannel(mChannel);
            builder.setChannelId(notificationChannelBean.channelId);
        }
    }

    /**
     * Posts a notification using the custom layout with HTML title and content. Style 1 shows the
     * right image view and style 2 the left, recording which view will receive the remote icon.
     */
    private void buildCustomNotification(Context context,
                                         NotificationChannelBean notificationChannelBean,
                                         int notifyId, PendingIntent pendingIntent,
                                         String title, String content, int style, String iconUrl, Uri soundUri) {
        //自定义通知栏UI
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.notification_custom);
        remoteViews.setTextViewText(R.id.tv_title, Html.fromHtml(title));
        remoteViews.setTextViewText(R.id.tv_content, Html.fromHtml(content));

        // Stays 0 unless a style picks an image view, and 0 later skips the icon load.
        int imageViewId = 0;
        switch (style) {
            case style1:
                imageViewId = R.id.iv_right;
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.VISIBLE);
                break;
            case style2:
                imageViewId = R.id.iv_left;
                remoteViews.setViewVisibility(R.id.iv_left, View.VISIBLE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
            default:
                remoteViews.setViewVisibility(R.id.iv_left, View.GONE);
                remoteViews.setViewVisibility(R.id.iv_right, View.GONE);
                break;
        }

        try {
            // Recolours the text only when isLightTheme finds the system's default notification
            // text far from black. Any exception while probing the system layout is printed and
            // the layout's own colours are kept.
            if (isLightTheme(context)) {
                remoteViews.setTextColor(R.id.tv_title, context.getResources().getColor(R.color.custom_notification_title_color));
                remoteViews.setTextColor(R.id.tv_content, context.getResources().getColor(R.color.custom_notification_content_color));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);
        builder.setContent(remoteViews);
        // The manager comes from the passed context rather than the singleton field, and it is the
        // one handed to IconLoadTask.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ensureChannel(notificationChannelBean, soundUri, builder, notificationManager);

        Notification notification = builder.build();
        // Assigning flags replaces any the builder set, leaving exactly auto-cancel plus ongoing.
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        // Posting is deferred only when an image slot was chosen and the URL is non-empty;
        // GlideIconListener then posts after the load succeeds or fails.
        if (imageViewId != 0 && !TextUtils.isEmpty(iconUrl)) {
            ThreadUtils2.postMainForced(new IconLoadTask(this, context, iconUrl, notificationManager, notifyId, notification, remoteViews, imageViewId));
        } else {
            if (notificationManager != null) {
                notificationManager.notify(notifyId, notification);
                PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
            }
        }
    }

    /**
     * Lazily creates the shared helper with double-checked locking. Only the first caller's
     * context is used; later contexts are ignored.
     */
    public static NotificationHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (NotificationHelper.class) {
                if (sInstance == null) {
                    sInstance = new NotificationHelper(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Compares the default notification text colour with black. White text (distance about 441.7)
     * is not similar, so this returns true, while dark grey 0xFF333333 (distance about 88.3) is
     * similar and returns false.
     */
    private boolean isLightTheme(Context context) {
        int backgroundColor = Color.BLACK;
        int textColor = getNotificationTextColor(context);
        return !isColorSimilar(backgroundColor, textColor);
    }

    /**
     * 判断颜色是否相似
     *
     * @param color1
     * @param color2
     * @return true：相似， false：不相似
     */
    private boolean isColorSimilar(int color1, int color2) {
        // OR-ing 0xff000000 into every channel adds the same high bits to both operands, so each
        // delta is just the plain channel difference. For black against white the deltas are -255
        // each, and sqrt(3 × 65025) ≈ 441.7, which is not below 180.
        int simpleValue = 180;
        int baseRed = Color.red(color1) | 0xff000000;
        int baseGreen = Color.green(color1) | 0xff000000;
        int baseBlue = Color.blue(color1) | 0xff000000;
        int calculatedRed = Color.red(color2) | 0xff000000;
        int calculatedGreen = Color.green(color2) | 0xff000000;
        int calculatedBlue = Color.blue(color2) | 0xff000000;
        int deltaRed = baseRed - calculatedRed;
        int deltaGreen = baseGreen - calculatedGreen;
        int deltaBlue = baseBlue - calculatedBlue;
        double colorDistance = Math.sqrt((double) (deltaRed * deltaRed + deltaGreen * deltaGreen + deltaBlue * deltaBlue));
        return colorDistance < simpleValue;
    }

    /**
     * 获取通知栏文字颜色
     *
     * @return 颜色值
     */
    private int getNotificationTextColor(Context context) {
        // An empty builder yields the system's default content layout. Before API 24 it is read
        // from the built notification's contentView, and from API 24 on via createContentView().
        Notification.Builder builder = new Notification.Builder(context);
        Notification notification = builder.build();
        boolean legacy = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        RemoteViews contentView = legacy ? notification.contentView : builder.createContentView();
        int layoutId = contentView.getLayoutId();

        // The standard title view's colour is used when the inflated layout has one; otherwise the
        // breadth-first search picks a text colour.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(layoutId, null, false);
        if (viewGroup.findViewById(android.R.id.title) != null) {
            return ((TextView) viewGroup.findViewById(android.R.id.title)).getCurrentTextColor();
        }

        return findTextColor(viewGroup);
    }

    /**
     * tag and notifyId must match the pair used when posting; pass a null tag for a notification
     * posted by notifyWithoutTag.
     */
    public void cancelNotification(String tag, int notifyId) {
        if (notificationManager != null) {
            notificationManager.cancel(tag, notifyId);
        }
    }

    public void cancelAllNotifications() {
        if (notificationManager != null) {
            notificationManager.cancelAll();
        }
    }

    public void notifyWithoutTag(
            int notificationIdForStepCounter,
            NotificationChannelBean notificationChannel,
            Notification.Builder definitiveNotification,
            boolean allowNoticeNow,
            boolean isDoNotDisturbTime
    ) {
        // Posts under a null tag, so cancelling it needs a null tag and the same id.
        notifyWithTag(
                null,
                notificationIdForStepCounter,
                notificationChannel,
                definitiveNotification,
                allowNoticeNow,
                isDoNotDisturbTime
        );

    }

    /**
     * 只在通道不存在的时候创建通道，如果通道已经存在的话，什么也不会做。
     * @param notificationChannel
     * @param allowNoticeNow
     * @param isDoNotDisturbTime
     */
    public void createChannelIfAbsent(NotificationChannelBean notificationChannel, boolean allowNoticeNow, boolean isDoNotDisturbTime){
        // Returns at once below API 26 or without a manager. An existing channel is left
        // untouched, so the mute settings apply only when the channel is first created.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return;
        }
        if (notificationManager == null) {
            return;
        }

        String channelId = notificationChannel.channelId;
        String channelName = notificationChannel.channelName;
        NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
        if (channel == null) {
            channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            applyMuteSettings(isDoNotDisturbTime, channel);
            notificationManager.createNotificationChannel(channel);
        }
    }


    /**
     * Posts a caller-built notification. On API 26+ it first makes sure the channel exists and
     * points the builder at it. It then builds and posts through the singleton's manager under the
     * tag and id, and mirrors the same arguments to PushAutoTrackHelper.onNotify.
     */
    public void notifyWithTag(
            String notifyTag,
            int notificationIdForStepCounter,
            NotificationChannelBean notificationChannel,
            Notification.Builder definitiveNotification,
            boolean allowNoticeNow,
            boolean isDoNotDisturbTime
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannelIfAbsent(notificationChannel, allowNoticeNow, isDoNotDisturbTime);
            definitiveNotification.setChannelId(notificationChannel.channelId);
        }
        NotificationManager notificationManager = this.notificationManager;
        Notification notification = definitiveNotification.build();//这里会匹配低版本调用
        notificationManager.notify(notifyTag, notificationIdForStepCounter, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notifyTag, notificationIdForStepCounter, notification);
    }

    /**
     * Posts a message notification. When both titleNew and contentNew are non-empty, they are
     * personalised and take precedence: style 1 or 2 hands off to the custom layout and returns,
     * and any other style replaces title and content. Otherwise title and content are used as
     * given with the standard layout.
     */
    public void showNotification(Context context, NotificationChannelBean notificationChannelBean, int notifyId, PendingIntent pendingIntent, String title, String content, String titleNew, String contentNew, int style, String iconUrl, String voiceName) {
        Uri soundUri = getVoiceUri(context, voiceName);
        if (!TextUtils.isEmpty(titleNew) && !TextUtils.isEmpty(contentNew)) {
            // An empty stored nickname falls back to a decoded default before substitution.
            String nickname = ConfigManager.getInstance().getNickname();
            if (TextUtils.isEmpty(nickname)) {
                nickname = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            String isVip = StringDecoder.decode(new byte[]{}, new byte[]{});
            // Each placeholder is replaced at every occurrence, in the title and in the content
            // alike.
            if (titleNew.contains(nickNameTempFlag)) {
                titleNew = titleNew.replace(nickNameTempFlag, nickname);
            }
            if (titleNew.contains(vipFlag)) {
                titleNew = titleNew.replace(vipFlag, isVip);
            }
            if (contentNew.contains(nickNameTempFlag)) {
                contentNew = contentNew.replace(nickNameTempFlag, nickname);
            }
            if (contentNew.contains(vipFlag)) {
                contentNew = contentNew.replace(vipFlag, isVip);
            }

            switch (style) {
                case style1:
                case style2:
                    buildCustomNotification(context, notificationChannelBean, notifyId, pendingIntent, titleNew, contentNew, style, iconUrl, soundUri);
                    return;
                default:
                    title = titleNew;
                    content = contentNew;
                    break;
            }
        }

        Notification.Builder builder = createBuilder(context, pendingIntent, soundUri);

        builder.setContentTitle(Html.fromHtml(title));
        builder.setContentText(Html.fromHtml(content));
        // Style 3 suppresses the large app icon; every other style shows it.
        if (style != style3) {
            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.business_app_icon);
            builder.setLargeIcon(largeIcon);
        }
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));

        ensureChannel(notificationChannelBean, soundUri, builder, notificationManager);

        Notification notification = builder.build();
        // When getRomType() returns 5 the notification is also marked ongoing; otherwise it is
        // only auto-cancelled. Both assignments replace whatever flags the builder set.
        if (DeviceCapability.getRomType() == 5) {
            notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_ONGOING_EVENT;
        } else {
            notification.flags = Notification.FLAG_AUTO_CANCEL;
        }

        notificationManager.notify(notifyId, notification);
        PushAutoTrackHelper.onNotify(notificationManager, notifyId, notification);
    }

    /**
     * 创建默认通道
     * @param channelBean
     */
    public void createDefaultChannel(NotificationChannelBean channelBean) {
        // With isDoNotDisturbTime false, a newly created channel gets the default sound, lights
        // and vibration from applyMuteSettings; an existing channel is left as it is.
        boolean isSystemMute = true;
        boolean isDoNotDisturbTime = false;
        createChannelIfAbsent(channelBean, isSystemMute, isDoNotDisturbTime);
    }


}
