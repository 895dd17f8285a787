/*
 * Content position with a fixed id and name, and a title, subtitle and tags that stay null until
 * assigned.
 */
package com.syvetor.basis.componentprovider.thirdparty.contentpos;

import java.util.List;

public class ContentPos {
    public final String contentPosId;
    public final String contentPosName;
    public String title;
    public String subtitle;
    public List<String> tags;

    public ContentPos(String contentPosId, String contentPosName){
        this.contentPosId = contentPosId;
        this.contentPosName = contentPosName;
    }

    /**
     * Does the same as the constructor, so title, subtitle and tags are still null in the result.
     */
    public static ContentPos create(String contentPosId, String contentPosName){
        ContentPos contentPos = new ContentPos(contentPosId, contentPosName);
        return contentPos;
    }
}
