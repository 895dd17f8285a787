/*
 * Holds the group entries that fastjson binds from the "enable" key, and answers whether any
 * entry's group string is one that PhoneIdCodec.groupContainsCurrent accepts for the current
 * device. The search stops at the first match. A null list, or an exception thrown while matching,
 * counts as no match.
 */
package com.syvetor.basis.componentprovider.yyw;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.basis.phoneid.PhoneIdCodec;

import java.util.List;

public class GroupConfig {

    @JSONField(name = "enable")
    public List<GroupItem> enableList;

    public static class GroupItem {

        @JSONField(name = "userGroups")
        public String userGroup;

    }

    private static <T extends GroupItem> T findMatchingGroup(List<T> userGroupsDTOS) {
        try {
            if (userGroupsDTOS != null) {
                for (T groupItem : userGroupsDTOS) {
                    String group = groupItem.userGroup;
                    if (PhoneIdCodec.groupContainsCurrent(group)) {
                        return groupItem;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * outerConfig must be non-null, because its field is read outside the try block.
     */
    public static boolean hasMatchingGroup(GroupConfig outerConfig) {
        return findMatchingGroup(outerConfig.enableList) != null;
    }

}
