/*
 * Keeps one in-memory stack of ComponentHolder entries for the pages on screen, each either an ad
 * (info) or a named page (bean), with the newest at the head of the list. push filters what may
 * enter, and pop, remove, removeByPositionId and removeByName take entries out; each change then
 * calls logState. reportTopPage sends the head entry to PageStatistics, gated on privacy consent
 * and the statistics switch.
 */
package com.syvetor.basis.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;
import com.syvetor.basis.statistics.PageStatistics;
import com.syvetor.basis.utils.FeatureFlags;
import com.syvetor.basis.utils.ConfigManager;
import com.syvetor.vipgift.StringDecoder;

import java.util.LinkedList;

/**
 * 页面栈
 */
public class PageStack {
    private static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Used as a stack: push and pop work on the head, so index 0 is the top and iteration runs
     * from newest to oldest.
     */
    private final LinkedList<ComponentHolder> pages = new LinkedList<>();

    private PageStack() {
    }

    /**
     * The JVM creates INSTANCE once, when getInstance first touches this holder class.
     */
    private static class PageStackHolder {
        private static final PageStack INSTANCE = new PageStack();
    }

    public static PageStack getInstance() {
        return PageStackHolder.INSTANCE;
    }

    /**
     * Returns the backing list itself, so changes made through it skip both the filtering in push
     * and the logState calls.
     */
    public LinkedList<ComponentHolder> getPages() {
        return pages;
    }

    public ComponentHolder getTopPage() {
        if (pages.isEmpty()) {
            return null;
        }
        return pages.peek();
    }

    public void push(ComponentHolder hotAliveLastPageInfo) {
        // An entry with info counts as an ad and is checked first, so a holder carrying both info
        // and bean takes this branch. Ad types other than the four listed below are dropped
        // without being stored.
        if (hotAliveLastPageInfo.hasInfo() && hotAliveLastPageInfo.info != null) {
            AInfoAdSourceType type = hotAliveLastPageInfo.info.getSourceType();
            if (type == AInfoAdSourceType.REWARD_VIDEO ||
                    type == AInfoAdSourceType.FULL_VIDEO ||
                    type == AInfoAdSourceType.INTERACTION ||
                    type == AInfoAdSourceType.SPLASH) {
                //将同一个positionId的广告删除，然后重新添加
                removeByPositionId(hotAliveLastPageInfo.info.getPositionId());
                // Pushing a fresh entry for position A onto a head-first stack [B, A] first
                // removes the old A, leaving [B], and then gives [A, B]. Repeated pushes of one
                // position therefore move it to the top instead of piling up.
                pages.push(hotAliveLastPageInfo);
                logState();
            }
        } else if (hotAliveLastPageInfo.hasBean() && hotAliveLastPageInfo.bean != null) {
            String logMessage = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + UtilsTransActivity.class.getCanonicalName();

            // A named page is pushed only when its text is neither this utility activity's name
            // nor contains the decoded marker. In the two filtered cases the stack is left alone
            // and logState is not called.
            if (UtilsTransActivity.class.getCanonicalName().equals(hotAliveLastPageInfo.bean.text)) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            }
            else if (hotAliveLastPageInfo.bean.text.contains(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ))) {
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                );
            } else {
                pages.push(hotAliveLastPageInfo);
                logState();
            }
        }
    }

    public void pop() {
        // Popping an empty stack does nothing, instead of the NoSuchElementException that
        // LinkedList.pop would throw.
        if (pages.isEmpty()) {
            return;
        }
        pages.pop();
        logState();
    }

    public void logState() {
        // Looks only at the top entry, and does nothing when the stack is empty or
        // FeatureFlags.isTrackingEnabled() is false.
        ComponentHolder topPage = getTopPage();
        if (topPage == null) {
            return;
        }
        if (topPage.hasInfo() && topPage.info != null) {
            if (FeatureFlags.isTrackingEnabled()) {
                String pagesJson = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + pages.toString();
                String topPageJson = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + topPage;
            }
        } else if (topPage.hasBean() && topPage.bean != null) {
            if (FeatureFlags.isTrackingEnabled()) {
                String pagesJson = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + pages.toString();
                String topPageJson = StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + topPage;
            }
        }
    }

    public void remove(ComponentHolder hotAliveLastPageInfo) {
        if (pages.isEmpty()) {
            return;
        }

        // LinkedList.remove(Object) drops only the first entry equal to the argument, counting
        // from the top. If nothing matches, the list is unchanged but logState still runs.
        pages.remove(hotAliveLastPageInfo);
        logState();
    }

    public void removeByPositionId(String aPositionID) {
        // Null or empty ids cannot match, so the method returns before scanning.
        if (aPositionID == null || aPositionID.isEmpty()) {
            return;
        }

        if (pages.isEmpty()) {
            return;
        }

        // The scan starts at the top, so when several entries share an id only the newest is
        // removed; entries without info never match.
        for (ComponentHolder componentHolder : pages) {
            boolean isFullName = componentHolder != null
                    && componentHolder.info != null
                    && componentHolder.info.getPositionId() != null
                    && aPositionID.equals(componentHolder.info.getPositionId());

            //找到话，删除并退出循环
            if (isFullName) {
                // Returning straight after the removal keeps the for-each loop from advancing over
                // the list it just changed, which would throw ConcurrentModificationException.
                PageStack.getInstance().remove(componentHolder);
                logState();
                return;
            }
        }
    }

    public void reportTopPage() {
        // Nothing is reported until the user has agreed to privacy, and this check runs before the
        // stack is even read.
        boolean agreePrivacy = ComponentManager.INSTANCE.getProvider().getAppComponent().isAgreePrivacy();
        if (!agreePrivacy) {
            return;
        }

        StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );

        ComponentHolder componentHolder = getTopPage();
        if (componentHolder == null) {
            return;
        }

        // Ad entries report positionId, positionName and label, while named pages report their
        // text and label. Each path also needs ConfigManager's statistics switch to be on.
        if (componentHolder.hasInfo()) {
            AdInfo2 adInfo = componentHolder.info;
            if (adInfo != null && ConfigManager.getInstance().isStatisticsEnabled()) {
                PageStatistics.trackAdPage(adInfo.getPositionId(), adInfo.getPositionName(), componentHolder.label);
            }
        } else if (componentHolder.hasBean()) {
            ComponentHolder.Payload payload = componentHolder.bean;
            if (payload != null && ConfigManager.getInstance().isStatisticsEnabled()) {
                PageStatistics.trackPage(payload.text, componentHolder.label);
            }
        }
    }

    public void removeByName(String removeName) {
        if (removeName == null || removeName.isEmpty()) {
            return;
        }

        if (pages.isEmpty()) {
            return;
        }

        for (ComponentHolder componentHolder : pages) {
            if (componentHolder == null) {
                continue;
            }
            // Only bean entries can match, by exact, case-sensitive equality of text; null holders
            // and entries without a bean are skipped.
            ComponentHolder.Payload payload = componentHolder.bean;
            //找到话，删除并退出循环
            if (payload != null && !TextUtils.isEmpty(payload.text) && componentHolder.bean.text.equals(removeName)) {
                // Same early return as in removeByPositionId, for the same iteration reason.
                PageStack.getInstance().remove(componentHolder);
                logState();
                return;
            }
        }
    }
}
