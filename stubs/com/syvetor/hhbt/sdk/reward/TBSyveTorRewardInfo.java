// Stand-in for the ToBid-style mediation SDK's reward description (com.syvetor.hhbt.sdk.reward.TBSyveTorRewardInfo), not the SDK: handed over with the reward; nothing reads it.
package com.syvetor.hhbt.sdk.reward;

public class TBSyveTorRewardInfo {
}
