/*
 * Holds one range rule for EcpmJudger.isHighEcpm, filled from JSON by fastjson under the annotated
 * names.
 */
package com.syvetor.basis.ecpm;

import com.alibaba.fastjson.annotation.JSONField;
import com.syvetor.vipgift.StringDecoder;

public class EcpmRangeJudge {
    /**
     * ecpm is the threshold as a decimal string. The start and end bounds are both inclusive.
     */
    @JSONField(name = "ecpm")
    public String ecpm;
    @JSONField(name = "endVideoTimes")
    public long endVideoTimes;
    @JSONField(name = "startVideoTimes")
    public long startVideoTimes;

    @Override
    public String toString() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + startVideoTimes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + endVideoTimes +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + '\'' +
                '}';
    }
}
