/*
 * Drama record with a nested detail object; fastjson maps both to JSON through the JSONField
 * names, and the record also carries an opaque ksDramaData value. copyOf builds the copy's detail
 * as a fresh KsDramaDetail and fills each detail field from the source. Changing the copy's detail
 * therefore leaves the source's detail untouched.
 */
package com.syvetor.basis.componentprovider.thirdparty.drama.kuaishou;

import com.alibaba.fastjson.annotation.JSONField;

public class KsDrama {
    /**
     * Opaque value read and written under the JSON key ksDPDrama; copyOf does not carry it over,
     * so a copy holds null here.
     */
    @JSONField(name = "ksDPDrama")
    public Object ksDramaData;
    public long dramaId;
    public String dramaName;
    public int episodeCount;
    public KsDramaDetail detail;

    /**
     * Both source and source.detail must be non-null, because fields are read from each directly.
     * Strings are shared by reference, which is harmless since String is immutable.
     */
    public static KsDrama copyOf(KsDrama source) {
        KsDrama ksDrama = new KsDrama();
        ksDrama.detail = new KsDramaDetail();
        ksDrama.dramaName = source.dramaName;
        ksDrama.episodeCount = source.episodeCount;
        ksDrama.dramaId = source.dramaId;
        ksDrama.detail.authorId = source.detail.authorId;
        ksDrama.detail.tubeName = source.detail.tubeName;
        ksDrama.detail.tubeId = source.detail.tubeId;
        ksDrama.detail.finished = source.detail.finished;
        ksDrama.detail.authorName = source.detail.authorName;
        ksDrama.detail.episodeNumber = source.detail.episodeNumber;
        ksDrama.detail.totalEpisodeCount = source.detail.totalEpisodeCount;
        ksDrama.detail.playCount = source.detail.playCount;
        ksDrama.detail.unlockEpisodeCount = source.detail.unlockEpisodeCount;
        ksDrama.detail.locked = source.detail.locked;
        ksDrama.detail.freeEpisodeCount = source.detail.freeEpisodeCount;
        ksDrama.detail.coverUrl = source.detail.coverUrl;
        ksDrama.detail.desc = source.detail.desc;
        return ksDrama;
    }


    public static class KsDramaDetail {

        @JSONField(name = "authorId")
        public String authorId;
        @JSONField(name = "tubeName")
        public String tubeName;
        @JSONField(name = "tubeId")
        public long tubeId;
        /**
         * The JSON key isFinished maps to the field named finished.
         */
        @JSONField(name = "isFinished")
        public boolean finished;
        @JSONField(name = "authorName")
        public String authorName;
        @JSONField(name = "episodeNumber")
        public int episodeNumber;
        @JSONField(name = "totalEpisodeCount")
        public int totalEpisodeCount;
        @JSONField(name = "playCount")
        public long playCount;
        @JSONField(name = "unlockEpisodeCount")
        public int unlockEpisodeCount;
        @JSONField(name = "locked")
        public boolean locked;
        @JSONField(name = "freeEpisodeCount")
        public int freeEpisodeCount;
        @JSONField(name = "coverUrl")
        public String coverUrl;
        @JSONField(name = "desc")
        public String desc;
    }
}
