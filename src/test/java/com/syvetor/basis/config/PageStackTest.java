/*
 * Tests the process-wide PageStack singleton through push, getTopPage, getPages and
 * removeByPositionId. Entries are built by ComponentHolder.of from an AdInfo2 that carries only a
 * position id and a source type. Because every test shares one instance, the @Before step empties
 * the list first. The tests check that pushing a position already on the stack replaces that entry
 * and puts it on top, that FEED entries are not stacked, and that ComponentHolder equality and
 * hashing follow the wrapped payload's text.
 */
package com.syvetor.basis.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.syvetor.basis.componentprovider.settings.bean.AInfoAdSourceType;
import com.syvetor.basis.componentprovider.settings.bean.AdInfo2;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stack of shown full-screen ads; one entry per position, the last shown on top. */
@RunWith(RobolectricTestRunner.class)
public class PageStackTest {

    /**
     * Sets only the position id and the source type; ComponentHolder.of gets null as its second
     * argument.
     */
    private static ComponentHolder ad(String position, AInfoAdSourceType type) {
        AdInfo2 info = new AdInfo2();
        info.setAdPositionId(position);
        info.setSourceType(type);
        return ComponentHolder.of(info, null);
    }

    @Before
    public void empty() {
        // The stack outlives each test, so without this step entries from an earlier test would
        // change the sizes and the top page checked here.
        PageStack.getInstance().getPages().clear();
    }

    @Test
    public void lastShownAdIsOnTopAndAPositionIsKeptOnce() {
        ComponentHolder first = ad("p1", AInfoAdSourceType.REWARD_VIDEO);
        ComponentHolder second = ad("p2", AInfoAdSourceType.SPLASH);
        PageStack.getInstance().push(first);
        PageStack.getInstance().push(second);
        assertSame(second, PageStack.getInstance().getTopPage());

        // This entry has the same position as first but a different type, yet the stack still
        // holds two entries (p2 and this one). Matching therefore goes by position id, not by
        // source type.
        ComponentHolder again = ad("p1", AInfoAdSourceType.FULL_VIDEO);
        PageStack.getInstance().push(again);

        assertSame(again, PageStack.getInstance().getTopPage());
        assertEquals(2, PageStack.getInstance().getPages().size());
    }

    @Test
    public void anEntryIsNotEqualToNothingOrAnotherType() {
        ComponentHolder entry = ad("p1", AInfoAdSourceType.SPLASH);

        assertFalse(entry.equals(null));
        assertFalse(entry.equals("p1"));
    }

    @Test
    public void feedAdsAreNotStacked() {
        // push drops a FEED entry, so the emptied stack stays at size 0.
        PageStack.getInstance().push(ad("p3", AInfoAdSourceType.FEED));

        assertEquals(0, PageStack.getInstance().getPages().size());
    }

    @Test
    public void removeByPositionLeavesTheOthers() {
        ComponentHolder first = ad("p1", AInfoAdSourceType.INTERACTION);
        PageStack.getInstance().push(first);
        PageStack.getInstance().push(ad("p2", AInfoAdSourceType.REWARD_VIDEO));

        // p2 is the top entry; once it is removed, first (p1) is the top again and only one entry
        // is left.
        PageStack.getInstance().removeByPositionId("p2");

        assertSame(first, PageStack.getInstance().getTopPage());
        assertEquals(1, PageStack.getInstance().getPages().size());
    }

    @Test
    public void entriesOfTheSameTextAreOneInAHashSet() {
        ComponentHolder.Payload first = new ComponentHolder.Payload();
        first.text = "Page";
        ComponentHolder.Payload second = new ComponentHolder.Payload();
        second.text = "Page";

        // The two payloads are different objects with the same text, so the set keeping only one
        // entry shows that equals and hashCode agree on that text.
        Set<ComponentHolder> set = new HashSet<>(List.of(ComponentHolder.fromBean(first), ComponentHolder.fromBean(second)));

        assertEquals(1, set.size());
    }
}
