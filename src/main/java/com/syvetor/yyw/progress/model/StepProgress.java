/*
 * Plain data holder whose JSONField names fix the keys fastjson writes when uploadStep serializes
 * step progress.
 */
package com.syvetor.yyw.progress.model;

import com.alibaba.fastjson.annotation.JSONField;

public class StepProgress {

    @JSONField(name = "uploadStepTime")
    public long uploadStepTime;

    @JSONField(name = "currentStep")
    public long currentStep;

    @JSONField(name = "totalStep")
    public long totalStep;
}
