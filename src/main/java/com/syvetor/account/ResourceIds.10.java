package com.syvetor.account;
import androidx.annotation.IdRes;

/**
 * Holds fixed integer IDs for views. Every field is a public static final int with a literal
 * value, so it is a compile-time constant that javac copies into each class that reads it.
 * Changing a value here has no effect on already-compiled callers until they are rebuilt too.
 */
public final class ResourceIds {

    /**
     * Every constant is named viewId followed by its own value; for example, viewId3151 is 3151.
     * Keep that rule for any new or changed entry. Because field names in one class must differ,
     * the rule also keeps the values distinct. A repeated value would mean a repeated name and
     * stop the build. The entries are not sorted, so check for an existing name before adding one.
     */
    public static final class ViewIds {
        @IdRes
        public static final int viewId3151 = 3151;

        @IdRes
        public static final int viewId3374 = 3374;

        @IdRes
        public static final int viewId3434 = 3434;

        @IdRes
        public static final int viewId3477 = 3477;

        @IdRes
        public static final int viewId3241 = 3241;

        @IdRes
        public static final int viewId3139 = 3139;

        @IdRes
        public static final int viewId3593 = 3593;

        @IdRes
        public static final int viewId3675 = 3675;

        @IdRes
        public static final int viewId3173 = 3173;

        @IdRes
        public static final int viewId3302 = 3302;

        @IdRes
        public static final int viewId3252 = 3252;

        @IdRes
        public static final int viewId3656 = 3656;

        @IdRes
        public static final int viewId3601 = 3601;

        @IdRes
        public static final int viewId3661 = 3661;

        @IdRes
        public static final int viewId3542 = 3542;

        @IdRes
        public static final int viewId3199 = 3199;

        @IdRes
        public static final int viewId3716 = 3716;

        @IdRes
        public static final int viewId3272 = 3272;

        @IdRes
        public static final int viewId3489 = 3489;

        @IdRes
        public static final int viewId3695 = 3695;

        @IdRes
        public static final int viewId3618 = 3618;

        @IdRes
        public static final int viewId3337 = 3337;

        @IdRes
        public static final int viewId3275 = 3275;

        @IdRes
        public static final int viewId3143 = 3143;

        @IdRes
        public static final int viewId3522 = 3522;

        @IdRes
        public static final int viewId3571 = 3571;

        @IdRes
        public static final int viewId3584 = 3584;

        @IdRes
        public static final int viewId3450 = 3450;

        @IdRes
        public static final int viewId3166 = 3166;

        @IdRes
        public static final int viewId3624 = 3624;

        @IdRes
        public static final int viewId3202 = 3202;

        @IdRes
        public static final int viewId3458 = 3458;

        @IdRes
        public static final int viewId3412 = 3412;

        @IdRes
        public static final int viewId3369 = 3369;

        @IdRes
        public static final int viewId3628 = 3628;

        @IdRes
        public static final int viewId3320 = 3320;

        @IdRes
        public static final int viewId3310 = 3310;

        @IdRes
        public static final int viewId3377 = 3377;

        @IdRes
        public static final int viewId3606 = 3606;

        @IdRes
        public static final int viewId3729 = 3729;

        @IdRes
        public static final int viewId3298 = 3298;

        @IdRes
        public static final int viewId3255 = 3255;

        @IdRes
        public static final int viewId3152 = 3152;

        @IdRes
        public static final int viewId3567 = 3567;

        @IdRes
        public static final int viewId3213 = 3213;

        @IdRes
        public static final int viewId3311 = 3311;

        @IdRes
        public static final int viewId3413 = 3413;

        @IdRes
        public static final int viewId3513 = 3513;

        @IdRes
        public static final int viewId3478 = 3478;

        @IdRes
        public static final int viewId3288 = 3288;

        @IdRes
        public static final int viewId3556 = 3556;

        @IdRes
        public static final int viewId3739 = 3739;

        @IdRes
        public static final int viewId3615 = 3615;

        @IdRes
        public static final int viewId3170 = 3170;

        @IdRes
        public static final int viewId3747 = 3747;

        @IdRes
        public static final int viewId3482 = 3482;

        @IdRes
        public static final int viewId3397 = 3397;

        @IdRes
        public static final int viewId3234 = 3234;

        @IdRes
        public static final int viewId3144 = 3144;

        @IdRes
        public static final int viewId3750 = 3750;

        @IdRes
        public static final int viewId3164 = 3164;

        @IdRes
        public static final int viewId3604 = 3604;

        @IdRes
        public static final int viewId3708 = 3708;

        @IdRes
        public static final int viewId3224 = 3224;

        @IdRes
        public static final int viewId3309 = 3309;

        @IdRes
        public static final int viewId3267 = 3267;

        @IdRes
        public static final int viewId3573 = 3573;

        @IdRes
        public static final int viewId3153 = 3153;

        @IdRes
        public static final int viewId3258 = 3258;

        @IdRes
        public static final int viewId3752 = 3752;

        @IdRes
        public static final int viewId3229 = 3229;

        @IdRes
        public static final int viewId3569 = 3569;

        @IdRes
        public static final int viewId3282 = 3282;

        @IdRes
        public static final int viewId3506 = 3506;

        @IdRes
        public static final int viewId3671 = 3671;

        @IdRes
        public static final int viewId3720 = 3720;

        @IdRes
        public static final int viewId3508 = 3508;

        @IdRes
        public static final int viewId3617 = 3617;

        @IdRes
        public static final int viewId3666 = 3666;

        @IdRes
        public static final int viewId3681 = 3681;

        @IdRes
        public static final int viewId3349 = 3349;

        @IdRes
        public static final int viewId3546 = 3546;

        @IdRes
        public static final int viewId3232 = 3232;

        @IdRes
        public static final int viewId3688 = 3688;

        @IdRes
        public static final int viewId3728 = 3728;

        @IdRes
        public static final int viewId3424 = 3424;

        @IdRes
        public static final int viewId3402 = 3402;

        @IdRes
        public static final int viewId3547 = 3547;

        @IdRes
        public static final int viewId3652 = 3652;

        @IdRes
        public static final int viewId3185 = 3185;

        @IdRes
        public static final int viewId3527 = 3527;

        @IdRes
        public static final int viewId3638 = 3638;

        @IdRes
        public static final int viewId3642 = 3642;

        @IdRes
        public static final int viewId3353 = 3353;

        @IdRes
        public static final int viewId3733 = 3733;

        @IdRes
        public static final int viewId3350 = 3350;

        @IdRes
        public static final int viewId3300 = 3300;

        @IdRes
        public static final int viewId3588 = 3588;

        @IdRes
        public static final int viewId3758 = 3758;

        @IdRes
        public static final int viewId3373 = 3373;

        @IdRes
        public static final int viewId3206 = 3206;

        @IdRes
        public static final int viewId3722 = 3722;

        @IdRes
        public static final int viewId3177 = 3177;

        @IdRes
        public static final int viewId3204 = 3204;

        @IdRes
        public static final int viewId3484 = 3484;

        @IdRes
        public static final int viewId3487 = 3487;

        @IdRes
        public static final int viewId3612 = 3612;

        @IdRes
        public static final int viewId3668 = 3668;

        @IdRes
        public static final int viewId3455 = 3455;

        @IdRes
        public static final int viewId3575 = 3575;

        @IdRes
        public static final int viewId3142 = 3142;

        @IdRes
        public static final int viewId3389 = 3389;

        @IdRes
        public static final int viewId3156 = 3156;

        @IdRes
        public static final int viewId3678 = 3678;

        @IdRes
        public static final int viewId3650 = 3650;

        @IdRes
        public static final int viewId3307 = 3307;

        @IdRes
        public static final int viewId3535 = 3535;

        @IdRes
        public static final int viewId3595 = 3595;

        @IdRes
        public static final int viewId3215 = 3215;

        @IdRes
        public static final int viewId3336 = 3336;

        @IdRes
        public static final int viewId3418 = 3418;

        @IdRes
        public static final int viewId3323 = 3323;

        @IdRes
        public static final int viewId3510 = 3510;

        @IdRes
        public static final int viewId3236 = 3236;

        @IdRes
        public static final int viewId3740 = 3740;

        @IdRes
        public static final int viewId3691 = 3691;

        @IdRes
        public static final int viewId3703 = 3703;

        @IdRes
        public static final int viewId3297 = 3297;

        @IdRes
        public static final int viewId3741 = 3741;

        @IdRes
        public static final int viewId3279 = 3279;

        @IdRes
        public static final int viewId3532 = 3532;

        @IdRes
        public static final int viewId3757 = 3757;

        @IdRes
        public static final int viewId3379 = 3379;

        @IdRes
        public static final int viewId3576 = 3576;

        @IdRes
        public static final int viewId3687 = 3687;

        @IdRes
        public static final int viewId3501 = 3501;

        @IdRes
        public static final int viewId3287 = 3287;

        @IdRes
        public static final int viewId3283 = 3283;

        @IdRes
        public static final int viewId3421 = 3421;

        @IdRes
        public static final int viewId3225 = 3225;

        @IdRes
        public static final int viewId3626 = 3626;

        @IdRes
        public static final int viewId3500 = 3500;

        @IdRes
        public static final int viewId3468 = 3468;

        @IdRes
        public static final int viewId3162 = 3162;

        @IdRes
        public static final int viewId3308 = 3308;

        @IdRes
        public static final int viewId3250 = 3250;

        @IdRes
        public static final int viewId3548 = 3548;

        @IdRes
        public static final int viewId3356 = 3356;

        /**
         * This is the largest value in the set, 3760, so every ID lies between 3138 and 3760. The
         * range holds 623 numbers, and only some of them are used here.
         */
        @IdRes
        public static final int viewId3760 = 3760;

        @IdRes
        public static final int viewId3607 = 3607;

        @IdRes
        public static final int viewId3460 = 3460;

        @IdRes
        public static final int viewId3465 = 3465;

        @IdRes
        public static final int viewId3335 = 3335;

        @IdRes
        public static final int viewId3473 = 3473;

        @IdRes
        public static final int viewId3589 = 3589;

        @IdRes
        public static final int viewId3537 = 3537;

        @IdRes
        public static final int viewId3416 = 3416;

        @IdRes
        public static final int viewId3641 = 3641;

        @IdRes
        public static final int viewId3145 = 3145;

        @IdRes
        public static final int viewId3529 = 3529;

        @IdRes
        public static final int viewId3294 = 3294;

        @IdRes
        public static final int viewId3420 = 3420;

        @IdRes
        public static final int viewId3447 = 3447;

        @IdRes
        public static final int viewId3222 = 3222;

        @IdRes
        public static final int viewId3221 = 3221;

        @IdRes
        public static final int viewId3749 = 3749;

        @IdRes
        public static final int viewId3536 = 3536;

        @IdRes
        public static final int viewId3325 = 3325;

        @IdRes
        public static final int viewId3257 = 3257;

        @IdRes
        public static final int viewId3191 = 3191;

        @IdRes
        public static final int viewId3505 = 3505;

        @IdRes
        public static final int viewId3605 = 3605;

        @IdRes
        public static final int viewId3200 = 3200;

        @IdRes
        public static final int viewId3469 = 3469;

        @IdRes
        public static final int viewId3367 = 3367;

        @IdRes
        public static final int viewId3426 = 3426;

        @IdRes
        public static final int viewId3365 = 3365;

        @IdRes
        public static final int viewId3464 = 3464;

        @IdRes
        public static final int viewId3238 = 3238;

        @IdRes
        public static final int viewId3554 = 3554;

        @IdRes
        public static final int viewId3596 = 3596;

        @IdRes
        public static final int viewId3635 = 3635;

        @IdRes
        public static final int viewId3746 = 3746;

        @IdRes
        public static final int viewId3398 = 3398;

        @IdRes
        public static final int viewId3345 = 3345;

        @IdRes
        public static final int viewId3245 = 3245;

        @IdRes
        public static final int viewId3341 = 3341;

        @IdRes
        public static final int viewId3289 = 3289;

        @IdRes
        public static final int viewId3254 = 3254;

        @IdRes
        public static final int viewId3444 = 3444;

        @IdRes
        public static final int viewId3169 = 3169;

        @IdRes
        public static final int viewId3648 = 3648;

        @IdRes
        public static final int viewId3699 = 3699;

        @IdRes
        public static final int viewId3404 = 3404;

        @IdRes
        public static final int viewId3736 = 3736;

        @IdRes
        public static final int viewId3700 = 3700;

        @IdRes
        public static final int viewId3512 = 3512;

        @IdRes
        public static final int viewId3640 = 3640;

        @IdRes
        public static final int viewId3565 = 3565;

        @IdRes
        public static final int viewId3602 = 3602;

        @IdRes
        public static final int viewId3621 = 3621;

        @IdRes
        public static final int viewId3503 = 3503;

        @IdRes
        public static final int viewId3564 = 3564;

        @IdRes
        public static final int viewId3230 = 3230;

        @IdRes
        public static final int viewId3454 = 3454;

        @IdRes
        public static final int viewId3614 = 3614;

        @IdRes
        public static final int viewId3643 = 3643;

        @IdRes
        public static final int viewId3627 = 3627;

        @IdRes
        public static final int viewId3150 = 3150;

        @IdRes
        public static final int viewId3685 = 3685;

        @IdRes
        public static final int viewId3485 = 3485;

        @IdRes
        public static final int viewId3582 = 3582;

        @IdRes
        public static final int viewId3329 = 3329;

        @IdRes
        public static final int viewId3479 = 3479;

        @IdRes
        public static final int viewId3557 = 3557;

        @IdRes
        public static final int viewId3360 = 3360;

        @IdRes
        public static final int viewId3521 = 3521;

        @IdRes
        public static final int viewId3317 = 3317;

        @IdRes
        public static final int viewId3457 = 3457;

        @IdRes
        public static final int viewId3693 = 3693;

        @IdRes
        public static final int viewId3216 = 3216;

        @IdRes
        public static final int viewId3570 = 3570;

        @IdRes
        public static final int viewId3281 = 3281;

        @IdRes
        public static final int viewId3574 = 3574;

        @IdRes
        public static final int viewId3315 = 3315;

        @IdRes
        public static final int viewId3157 = 3157;

        @IdRes
        public static final int viewId3608 = 3608;

        @IdRes
        public static final int viewId3296 = 3296;

        @IdRes
        public static final int viewId3559 = 3559;

        @IdRes
        public static final int viewId3293 = 3293;

        @IdRes
        public static final int viewId3159 = 3159;

        @IdRes
        public static final int viewId3579 = 3579;

        @IdRes
        public static final int viewId3290 = 3290;

        @IdRes
        public static final int viewId3451 = 3451;

        @IdRes
        public static final int viewId3549 = 3549;

        @IdRes
        public static final int viewId3227 = 3227;

        @IdRes
        public static final int viewId3630 = 3630;

        @IdRes
        public static final int viewId3496 = 3496;

        @IdRes
        public static final int viewId3663 = 3663;

        @IdRes
        public static final int viewId3406 = 3406;

        @IdRes
        public static final int viewId3243 = 3243;

        @IdRes
        public static final int viewId3262 = 3262;

        @IdRes
        public static final int viewId3274 = 3274;

        @IdRes
        public static final int viewId3414 = 3414;

        @IdRes
        public static final int viewId3247 = 3247;

        @IdRes
        public static final int viewId3480 = 3480;

        @IdRes
        public static final int viewId3445 = 3445;

        @IdRes
        public static final int viewId3436 = 3436;

        @IdRes
        public static final int viewId3429 = 3429;

        @IdRes
        public static final int viewId3352 = 3352;

        @IdRes
        public static final int viewId3448 = 3448;

        @IdRes
        public static final int viewId3184 = 3184;

        @IdRes
        public static final int viewId3704 = 3704;

        @IdRes
        public static final int viewId3483 = 3483;

        @IdRes
        public static final int viewId3719 = 3719;

        @IdRes
        public static final int viewId3393 = 3393;

        @IdRes
        public static final int viewId3713 = 3713;

        @IdRes
        public static final int viewId3587 = 3587;

        @IdRes
        public static final int viewId3178 = 3178;

        @IdRes
        public static final int viewId3466 = 3466;

        @IdRes
        public static final int viewId3670 = 3670;

        @IdRes
        public static final int viewId3386 = 3386;

        @IdRes
        public static final int viewId3284 = 3284;

        @IdRes
        public static final int viewId3686 = 3686;

        @IdRes
        public static final int viewId3432 = 3432;

        @IdRes
        public static final int viewId3378 = 3378;

        @IdRes
        public static final int viewId3387 = 3387;

        @IdRes
        public static final int viewId3499 = 3499;

        @IdRes
        public static final int viewId3189 = 3189;

        @IdRes
        public static final int viewId3446 = 3446;

        @IdRes
        public static final int viewId3179 = 3179;

        @IdRes
        public static final int viewId3186 = 3186;

        @IdRes
        public static final int viewId3351 = 3351;

        @IdRes
        public static final int viewId3683 = 3683;

        @IdRes
        public static final int viewId3676 = 3676;

        @IdRes
        public static final int viewId3743 = 3743;

        @IdRes
        public static final int viewId3528 = 3528;

        @IdRes
        public static final int viewId3622 = 3622;

        @IdRes
        public static final int viewId3299 = 3299;

        @IdRes
        public static final int viewId3256 = 3256;

        /**
         * This is the smallest value in the set, 3138. All values are positive, so none equals
         * View.NO_ID (-1), which a view reports when it has no ID.
         */
        @IdRes
        public static final int viewId3138 = 3138;

        @IdRes
        public static final int viewId3679 = 3679;

        @IdRes
        public static final int viewId3721 = 3721;

        @IdRes
        public static final int viewId3725 = 3725;

        @IdRes
        public static final int viewId3586 = 3586;

        @IdRes
        public static final int viewId3629 = 3629;

        @IdRes
        public static final int viewId3239 = 3239;

        @IdRes
        public static final int viewId3210 = 3210;

        @IdRes
        public static final int viewId3610 = 3610;

        @IdRes
        public static final int viewId3314 = 3314;

        @IdRes
        public static final int viewId3244 = 3244;

        @IdRes
        public static final int viewId3592 = 3592;

        @IdRes
        public static final int viewId3558 = 3558;

        @IdRes
        public static final int viewId3409 = 3409;

        @IdRes
        public static final int viewId3753 = 3753;

        @IdRes
        public static final int viewId3268 = 3268;

        @IdRes
        public static final int viewId3390 = 3390;

        @IdRes
        public static final int viewId3370 = 3370;

        @IdRes
        public static final int viewId3492 = 3492;

        @IdRes
        public static final int viewId3470 = 3470;

        @IdRes
        public static final int viewId3219 = 3219;

        @IdRes
        public static final int viewId3292 = 3292;

        @IdRes
        public static final int viewId3363 = 3363;

        @IdRes
        public static final int viewId3208 = 3208;

        @IdRes
        public static final int viewId3562 = 3562;

        @IdRes
        public static final int viewId3381 = 3381;

        @IdRes
        public static final int viewId3696 = 3696;

        @IdRes
        public static final int viewId3333 = 3333;

        @IdRes
        public static final int viewId3183 = 3183;

        @IdRes
        public static final int viewId3344 = 3344;

        @IdRes
        public static final int viewId3403 = 3403;

        @IdRes
        public static final int viewId3526 = 3526;

        @IdRes
        public static final int viewId3194 = 3194;

        @IdRes
        public static final int viewId3207 = 3207;

        @IdRes
        public static final int viewId3331 = 3331;

        @IdRes
        public static final int viewId3223 = 3223;

        @IdRes
        public static final int viewId3263 = 3263;

        @IdRes
        public static final int viewId3540 = 3540;

        @IdRes
        public static final int viewId3181 = 3181;

        @IdRes
        public static final int viewId3745 = 3745;

        @IdRes
        public static final int viewId3338 = 3338;

        @IdRes
        public static final int viewId3646 = 3646;

        @IdRes
        public static final int viewId3190 = 3190;

        @IdRes
        public static final int viewId3269 = 3269;

        @IdRes
        public static final int viewId3271 = 3271;

        @IdRes
        public static final int viewId3167 = 3167;

        @IdRes
        public static final int viewId3662 = 3662;

        @IdRes
        public static final int viewId3235 = 3235;

        @IdRes
        public static final int viewId3401 = 3401;

        @IdRes
        public static final int viewId3738 = 3738;

        @IdRes
        public static final int viewId3560 = 3560;

        @IdRes
        public static final int viewId3520 = 3520;

        @IdRes
        public static final int viewId3459 = 3459;

        @IdRes
        public static final int viewId3590 = 3590;

        @IdRes
        public static final int viewId3306 = 3306;

        @IdRes
        public static final int viewId3168 = 3168;

        @IdRes
        public static final int viewId3534 = 3534;

        @IdRes
        public static final int viewId3392 = 3392;

        @IdRes
        public static final int viewId3456 = 3456;

        @IdRes
        public static final int viewId3516 = 3516;

        @IdRes
        public static final int viewId3286 = 3286;

        @IdRes
        public static final int viewId3322 = 3322;

        @IdRes
        public static final int viewId3260 = 3260;

        @IdRes
        public static final int viewId3427 = 3427;

        @IdRes
        public static final int viewId3405 = 3405;

        @IdRes
        public static final int viewId3305 = 3305;

        @IdRes
        public static final int viewId3600 = 3600;

        @IdRes
        public static final int viewId3507 = 3507;

        @IdRes
        public static final int viewId3280 = 3280;

        @IdRes
        public static final int viewId3192 = 3192;

        @IdRes
        public static final int viewId3538 = 3538;

        @IdRes
        public static final int viewId3295 = 3295;

        @IdRes
        public static final int viewId3488 = 3488;

        @IdRes
        public static final int viewId3233 = 3233;

        @IdRes
        public static final int viewId3400 = 3400;

        @IdRes
        public static final int viewId3580 = 3580;

        @IdRes
        public static final int viewId3498 = 3498;

        @IdRes
        public static final int viewId3368 = 3368;

        @IdRes
        public static final int viewId3372 = 3372;

        @IdRes
        public static final int viewId3581 = 3581;

        @IdRes
        public static final int viewId3264 = 3264;

        @IdRes
        public static final int viewId3649 = 3649;

        @IdRes
        public static final int viewId3440 = 3440;

        @IdRes
        public static final int viewId3324 = 3324;

        @IdRes
        public static final int viewId3639 = 3639;

        @IdRes
        public static final int viewId3594 = 3594;

        @IdRes
        public static final int viewId3259 = 3259;

        /**
         * These values are plain literals, not generated IDs. findViewById with one of them finds
         * a view only if that view's ID was set to the same number. View.generateViewId also hands
         * out small positive integers counting up from 1, so after enough calls it can return a
         * number in this range. findViewById returns the first match it meets, so two views in one
         * hierarchy with the same number will resolve to whichever comes first.
         */
        @IdRes
        public static final int viewId3737 = 3737;
    }

}
