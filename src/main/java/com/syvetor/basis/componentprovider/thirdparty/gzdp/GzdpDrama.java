/*
 * Drama record that fastjson maps to and from JSON, with status set to STATUS_UPDATING or
 * STATUS_FINISHED. New instances start as updating with current set to 1. copyOf copies every
 * field except current, which it resets to 1. It shares csjDramaData by reference, so the source
 * and the copy point at the same object.
 */
package com.syvetor.basis.componentprovider.thirdparty.gzdp;

import com.alibaba.fastjson.annotation.JSONField;

public class GzdpDrama {
    @JSONField(name = "id")
    public String id;
    @JSONField(name ="title")
    public String title;
    @JSONField(name ="coverImage")
    public String coverImage;
    @JSONField(name ="status")
    public int status;
    /**
     * Read and written under the JSON key total, not under the field name.
     */
    @JSONField(name ="total")
    public int totalEpisodes;
    @JSONField(name ="current")
    public int current;
    @JSONField(name ="type")
    public String type;
    @JSONField(name ="desc")
    public String desc;
    @JSONField(name ="scriptName")
    public String scriptName;
    @JSONField(name ="scriptAuthor")
    public String scriptAuthor;
    /**
     * Opaque value carried under the JSON key csjDPDrama.
     */
    @JSONField(name ="csjDPDrama")
    public Object csjDramaData;

    public static final int STATUS_UPDATING = 0;
    public static final int STATUS_FINISHED = 1;

    /**
     * fastjson calls this no-argument constructor before it fills the fields, so these defaults
     * survive only when the JSON omits status or current.
     */
    public GzdpDrama() {
        this.status = STATUS_UPDATING;
        this.current = 1;
    }

    public static GzdpDrama copyOf(GzdpDrama source) {
        GzdpDrama gzdpDrama = new GzdpDrama();
        gzdpDrama.id = source.id;
        gzdpDrama.title = source.title;
        gzdpDrama.coverImage = source.coverImage;
        gzdpDrama.status = source.status;
        gzdpDrama.totalEpisodes = source.totalEpisodes;
        // Restarts at 1 instead of taking source.current, so a copied drama always begins at the
        // first value.
        gzdpDrama.current = 1;
        gzdpDrama.type = source.type;
        gzdpDrama.desc =source.desc;
        gzdpDrama.scriptName = source.scriptName;
        gzdpDrama.scriptAuthor = source.scriptAuthor;
        gzdpDrama.csjDramaData = source.csjDramaData;
        return gzdpDrama;
    }



    /**
     * Joins every field except csjDramaData in declaration order, with decoded separators between
     * them. Each of title, coverImage, type, desc, scriptName and scriptAuthor is followed by a
     * single quote, and a closing brace ends the text.
     */
    @Override
    public String toString() {
        return com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + id + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + title + '\'' + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + coverImage + '\'' + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + status + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + totalEpisodes + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + current + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + type + '\'' + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + desc + '\'' + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + scriptName + '\'' + com.syvetor.vipgift.StringDecoder.decode(new byte[] {}, new byte[] {}) + scriptAuthor + '\'' + '}';
    }
}
