package com.syvetor.account;
import androidx.annotation.IdRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.LayoutRes;

/**
 * Holds three groups of resource IDs as int constants. The ranges do not overlap and sit in order:
 * view IDs 3140–3755, then integer IDs 3762–3789, then layout IDs 3790–3993. A new value placed in
 * one group must stay out of the other two ranges. Otherwise an int meant for one resource type
 * could match an ID of another type.
 */
public final class ResourceIds {

    /**
     * Layout IDs fill every value from 3790 to 3993 with no gaps. That is 204 constants, one per
     * line pair in this class. Any added layout ID therefore has to start at 3994 or above. Every
     * field is a static final int set from a literal, so it is a compile-time constant. Java
     * copies its value into each class that reads it. After a value changes, every class that uses
     * it must be recompiled, or it keeps the old number.
     */
    public static final class LayoutIds {
        @LayoutRes
        public static final int layoutId3793 = 3793;
        @LayoutRes
        public static final int layoutId3857 = 3857;
        @LayoutRes
        public static final int layoutId3889 = 3889;
        @LayoutRes
        public static final int layoutId3918 = 3918;
        @LayoutRes
        public static final int layoutId3894 = 3894;
        @LayoutRes
        public static final int layoutId3812 = 3812;
        @LayoutRes
        public static final int layoutId3792 = 3792;
        @LayoutRes
        public static final int layoutId3880 = 3880;
        @LayoutRes
        public static final int layoutId3799 = 3799;
        @LayoutRes
        public static final int layoutId3955 = 3955;
        @LayoutRes
        public static final int layoutId3849 = 3849;
        @LayoutRes
        public static final int layoutId3826 = 3826;
        @LayoutRes
        public static final int layoutId3937 = 3937;
        @LayoutRes
        public static final int layoutId3817 = 3817;
        @LayoutRes
        public static final int layoutId3980 = 3980;
        @LayoutRes
        public static final int layoutId3925 = 3925;
        @LayoutRes
        public static final int layoutId3992 = 3992;
        @LayoutRes
        public static final int layoutId3827 = 3827;
        @LayoutRes
        public static final int layoutId3850 = 3850;
        @LayoutRes
        public static final int layoutId3807 = 3807;
        @LayoutRes
        public static final int layoutId3953 = 3953;
        @LayoutRes
        public static final int layoutId3824 = 3824;
        @LayoutRes
        public static final int layoutId3883 = 3883;
        @LayoutRes
        public static final int layoutId3845 = 3845;
        @LayoutRes
        public static final int layoutId3943 = 3943;
        @LayoutRes
        public static final int layoutId3813 = 3813;
        @LayoutRes
        public static final int layoutId3839 = 3839;
        @LayoutRes
        public static final int layoutId3872 = 3872;
        @LayoutRes
        public static final int layoutId3905 = 3905;
        @LayoutRes
        public static final int layoutId3806 = 3806;
        @LayoutRes
        public static final int layoutId3928 = 3928;
        @LayoutRes
        public static final int layoutId3984 = 3984;
        @LayoutRes
        public static final int layoutId3903 = 3903;
        @LayoutRes
        public static final int layoutId3991 = 3991;
        @LayoutRes
        public static final int layoutId3803 = 3803;
        @LayoutRes
        public static final int layoutId3893 = 3893;
        @LayoutRes
        public static final int layoutId3791 = 3791;
        @LayoutRes
        public static final int layoutId3825 = 3825;
        @LayoutRes
        public static final int layoutId3954 = 3954;
        @LayoutRes
        public static final int layoutId3904 = 3904;
        @LayoutRes
        public static final int layoutId3851 = 3851;
        @LayoutRes
        public static final int layoutId3924 = 3924;
        @LayoutRes
        public static final int layoutId3989 = 3989;
        @LayoutRes
        public static final int layoutId3927 = 3927;
        @LayoutRes
        public static final int layoutId3795 = 3795;
        @LayoutRes
        public static final int layoutId3818 = 3818;
        @LayoutRes
        public static final int layoutId3854 = 3854;
        @LayoutRes
        public static final int layoutId3972 = 3972;
        @LayoutRes
        public static final int layoutId3962 = 3962;
        @LayoutRes
        public static final int layoutId3950 = 3950;
        @LayoutRes
        public static final int layoutId3907 = 3907;
        @LayoutRes
        public static final int layoutId3804 = 3804;
        @LayoutRes
        public static final int layoutId3865 = 3865;
        @LayoutRes
        public static final int layoutId3963 = 3963;
        @LayoutRes
        public static final int layoutId3940 = 3940;
        @LayoutRes
        public static final int layoutId3822 = 3822;
        @LayoutRes
        public static final int layoutId3886 = 3886;
        @LayoutRes
        public static final int layoutId3796 = 3796;
        @LayoutRes
        public static final int layoutId3816 = 3816;
        @LayoutRes
        public static final int layoutId3876 = 3876;
        @LayoutRes
        public static final int layoutId3961 = 3961;
        @LayoutRes
        public static final int layoutId3919 = 3919;
        @LayoutRes
        public static final int layoutId3805 = 3805;
        @LayoutRes
        public static final int layoutId3910 = 3910;
        @LayoutRes
        public static final int layoutId3881 = 3881;
        @LayoutRes
        public static final int layoutId3934 = 3934;
        @LayoutRes
        public static final int layoutId3884 = 3884;
        @LayoutRes
        public static final int layoutId3837 = 3837;
        @LayoutRes
        public static final int layoutId3952 = 3952;
        @LayoutRes
        public static final int layoutId3858 = 3858;
        @LayoutRes
        public static final int layoutId3829 = 3829;
        @LayoutRes
        public static final int layoutId3856 = 3856;
        @LayoutRes
        public static final int layoutId3794 = 3794;
        @LayoutRes
        public static final int layoutId3808 = 3808;
        @LayoutRes
        public static final int layoutId3959 = 3959;
        @LayoutRes
        public static final int layoutId3867 = 3867;
        @LayoutRes
        public static final int layoutId3988 = 3988;
        @LayoutRes
        public static final int layoutId3975 = 3975;
        @LayoutRes
        public static final int layoutId3888 = 3888;
        @LayoutRes
        public static final int layoutId3949 = 3949;
        @LayoutRes
        public static final int layoutId3931 = 3931;
        @LayoutRes
        public static final int layoutId3939 = 3939;
        @LayoutRes
        public static final int layoutId3935 = 3935;
        @LayoutRes
        public static final int layoutId3877 = 3877;
        @LayoutRes
        public static final int layoutId3814 = 3814;
        @LayoutRes
        public static final int layoutId3960 = 3960;
        @LayoutRes
        public static final int layoutId3902 = 3902;
        @LayoutRes
        public static final int layoutId3987 = 3987;
        @LayoutRes
        public static final int layoutId3797 = 3797;
        @LayoutRes
        public static final int layoutId3946 = 3946;
        @LayoutRes
        public static final int layoutId3874 = 3874;
        @LayoutRes
        public static final int layoutId3873 = 3873;
        @LayoutRes
        public static final int layoutId3977 = 3977;
        @LayoutRes
        public static final int layoutId3909 = 3909;
        @LayoutRes
        public static final int layoutId3843 = 3843;
        @LayoutRes
        public static final int layoutId3852 = 3852;
        @LayoutRes
        public static final int layoutId3890 = 3890;
        @LayoutRes
        public static final int layoutId3897 = 3897;
        /**
         * This is the highest layout ID and the top of all three ranges. Its name, like every name
         * here, ends in its own value. Keep the name and the literal the same when editing,
         * because other code picks the constant by name.
         */
        @LayoutRes
        public static final int layoutId3993 = 3993;
        @LayoutRes
        public static final int layoutId3941 = 3941;
        @LayoutRes
        public static final int layoutId3906 = 3906;
        @LayoutRes
        public static final int layoutId3821 = 3821;
        @LayoutRes
        public static final int layoutId3882 = 3882;
        @LayoutRes
        public static final int layoutId3802 = 3802;
        @LayoutRes
        public static final int layoutId3981 = 3981;
        @LayoutRes
        public static final int layoutId3969 = 3969;
        @LayoutRes
        public static final int layoutId3868 = 3868;
        @LayoutRes
        public static final int layoutId3933 = 3933;
        @LayoutRes
        public static final int layoutId3967 = 3967;
        @LayoutRes
        public static final int layoutId3809 = 3809;
        @LayoutRes
        public static final int layoutId3948 = 3948;
        @LayoutRes
        public static final int layoutId3945 = 3945;
        @LayoutRes
        public static final int layoutId3811 = 3811;
        @LayoutRes
        public static final int layoutId3942 = 3942;
        @LayoutRes
        public static final int layoutId3879 = 3879;
        @LayoutRes
        public static final int layoutId3895 = 3895;
        @LayoutRes
        public static final int layoutId3914 = 3914;
        @LayoutRes
        public static final int layoutId3926 = 3926;
        @LayoutRes
        public static final int layoutId3899 = 3899;
        @LayoutRes
        public static final int layoutId3836 = 3836;
        @LayoutRes
        public static final int layoutId3830 = 3830;
        @LayoutRes
        public static final int layoutId3936 = 3936;
        @LayoutRes
        public static final int layoutId3841 = 3841;
        @LayoutRes
        public static final int layoutId3831 = 3831;
        @LayoutRes
        public static final int layoutId3838 = 3838;
        @LayoutRes
        public static final int layoutId3951 = 3951;
        @LayoutRes
        public static final int layoutId3908 = 3908;
        /**
         * This is the lowest layout ID. It sits one above the highest integer ID, 3789, so the
         * layout and integer ranges touch but do not share a value.
         */
        @LayoutRes
        public static final int layoutId3790 = 3790;
        @LayoutRes
        public static final int layoutId3891 = 3891;
        @LayoutRes
        public static final int layoutId3862 = 3862;
        @LayoutRes
        public static final int layoutId3966 = 3966;
        @LayoutRes
        public static final int layoutId3896 = 3896;
        @LayoutRes
        public static final int layoutId3920 = 3920;
        @LayoutRes
        public static final int layoutId3871 = 3871;
        @LayoutRes
        public static final int layoutId3944 = 3944;
        @LayoutRes
        public static final int layoutId3860 = 3860;
        @LayoutRes
        public static final int layoutId3985 = 3985;
        @LayoutRes
        public static final int layoutId3835 = 3835;
        @LayoutRes
        public static final int layoutId3846 = 3846;
        @LayoutRes
        public static final int layoutId3859 = 3859;
        @LayoutRes
        public static final int layoutId3983 = 3983;
        @LayoutRes
        public static final int layoutId3875 = 3875;
        @LayoutRes
        public static final int layoutId3915 = 3915;
        @LayoutRes
        public static final int layoutId3833 = 3833;
        @LayoutRes
        public static final int layoutId3990 = 3990;
        @LayoutRes
        public static final int layoutId3842 = 3842;
        @LayoutRes
        public static final int layoutId3921 = 3921;
        @LayoutRes
        public static final int layoutId3923 = 3923;
        @LayoutRes
        public static final int layoutId3819 = 3819;
        @LayoutRes
        public static final int layoutId3887 = 3887;
        @LayoutRes
        public static final int layoutId3958 = 3958;
        @LayoutRes
        public static final int layoutId3820 = 3820;
        @LayoutRes
        public static final int layoutId3938 = 3938;
        @LayoutRes
        public static final int layoutId3974 = 3974;
        @LayoutRes
        public static final int layoutId3912 = 3912;
        @LayoutRes
        public static final int layoutId3957 = 3957;
        @LayoutRes
        public static final int layoutId3932 = 3932;
        @LayoutRes
        public static final int layoutId3844 = 3844;
        @LayoutRes
        public static final int layoutId3947 = 3947;
        @LayoutRes
        public static final int layoutId3885 = 3885;
        @LayoutRes
        public static final int layoutId3916 = 3916;
        @LayoutRes
        public static final int layoutId3976 = 3976;
        @LayoutRes
        public static final int layoutId3911 = 3911;
        @LayoutRes
        public static final int layoutId3979 = 3979;
        @LayoutRes
        public static final int layoutId3917 = 3917;
        @LayoutRes
        public static final int layoutId3848 = 3848;
        @LayoutRes
        public static final int layoutId3863 = 3863;
        @LayoutRes
        public static final int layoutId3800 = 3800;
        @LayoutRes
        public static final int layoutId3965 = 3965;
        @LayoutRes
        public static final int layoutId3898 = 3898;
        @LayoutRes
        public static final int layoutId3815 = 3815;
        @LayoutRes
        public static final int layoutId3968 = 3968;
        @LayoutRes
        public static final int layoutId3810 = 3810;
        @LayoutRes
        public static final int layoutId3861 = 3861;
        @LayoutRes
        public static final int layoutId3870 = 3870;
        @LayoutRes
        public static final int layoutId3801 = 3801;
        @LayoutRes
        public static final int layoutId3853 = 3853;
        @LayoutRes
        public static final int layoutId3900 = 3900;
        @LayoutRes
        public static final int layoutId3832 = 3832;
        @LayoutRes
        public static final int layoutId3930 = 3930;
        @LayoutRes
        public static final int layoutId3970 = 3970;
        @LayoutRes
        public static final int layoutId3973 = 3973;
        @LayoutRes
        public static final int layoutId3929 = 3929;
        @LayoutRes
        public static final int layoutId3922 = 3922;
        @LayoutRes
        public static final int layoutId3901 = 3901;
        @LayoutRes
        public static final int layoutId3840 = 3840;
        @LayoutRes
        public static final int layoutId3847 = 3847;
        @LayoutRes
        public static final int layoutId3823 = 3823;
        @LayoutRes
        public static final int layoutId3864 = 3864;
        @LayoutRes
        public static final int layoutId3978 = 3978;
        @LayoutRes
        public static final int layoutId3855 = 3855;
        @LayoutRes
        public static final int layoutId3964 = 3964;
        @LayoutRes
        public static final int layoutId3798 = 3798;
        @LayoutRes
        public static final int layoutId3971 = 3971;
        @LayoutRes
        public static final int layoutId3866 = 3866;
        @LayoutRes
        public static final int layoutId3869 = 3869;
        @LayoutRes
        public static final int layoutId3834 = 3834;
        @LayoutRes
        public static final int layoutId3986 = 3986;
        @LayoutRes
        public static final int layoutId3913 = 3913;
        @LayoutRes
        public static final int layoutId3982 = 3982;
        @LayoutRes
        public static final int layoutId3828 = 3828;
        @LayoutRes
        public static final int layoutId3956 = 3956;
        @LayoutRes
        public static final int layoutId3878 = 3878;
        @LayoutRes
        public static final int layoutId3892 = 3892;
    }

    /**
     * Integer IDs fill every value from 3762 to 3789 with no gaps, which gives 28 constants. The
     * block sits between the view and layout ranges. It can only grow into 3756–3761 before
     * reaching view IDs, or into 3790 and up, which layout IDs already use. So adding an integer
     * ID means picking a free value outside both of those ranges.
     */
    public static final class IntegerIds {
        @IntegerRes
        public static final int integerId3765 = 3765;
        @IntegerRes
        public static final int integerId3784 = 3784;
        @IntegerRes
        public static final int integerId3764 = 3764;
        @IntegerRes
        public static final int integerId3771 = 3771;
        /**
         * This is the highest integer ID. 3790, one above it, is already layoutId3790.
         */
        @IntegerRes
        public static final int integerId3789 = 3789;
        @IntegerRes
        public static final int integerId3779 = 3779;
        @IntegerRes
        public static final int integerId3785 = 3785;
        @IntegerRes
        public static final int integerId3778 = 3778;
        @IntegerRes
        public static final int integerId3775 = 3775;
        @IntegerRes
        public static final int integerId3763 = 3763;
        @IntegerRes
        public static final int integerId3767 = 3767;
        @IntegerRes
        public static final int integerId3776 = 3776;
        @IntegerRes
        public static final int integerId3768 = 3768;
        @IntegerRes
        public static final int integerId3788 = 3788;
        @IntegerRes
        public static final int integerId3777 = 3777;
        @IntegerRes
        public static final int integerId3766 = 3766;
        @IntegerRes
        public static final int integerId3780 = 3780;
        @IntegerRes
        public static final int integerId3786 = 3786;
        @IntegerRes
        public static final int integerId3769 = 3769;
        @IntegerRes
        public static final int integerId3774 = 3774;
        @IntegerRes
        public static final int integerId3781 = 3781;
        @IntegerRes
        public static final int integerId3783 = 3783;
        /**
         * This is the lowest integer ID. The gap down to the highest view ID, 3755, is 3756–3761,
         * and no constant here uses it.
         */
        @IntegerRes
        public static final int integerId3762 = 3762;
        @IntegerRes
        public static final int integerId3772 = 3772;
        @IntegerRes
        public static final int integerId3787 = 3787;
        @IntegerRes
        public static final int integerId3782 = 3782;
        @IntegerRes
        public static final int integerId3773 = 3773;
        @IntegerRes
        public static final int integerId3770 = 3770;
    }

    /**
     * View IDs are sparse. There are 115 constants spread over 3140–3755, so many values in that
     * span have no constant. A free value inside the span does not mean the number is unused as an
     * ID elsewhere. A new view ID still has to stay below 3762 to keep clear of the integer range.
     */
    public static final class ViewIds {
        @IdRes
        public static final int viewId3144 = 3144;
        /**
         * This is the highest view ID. Values 3756–3761 between it and the lowest integer ID have
         * no constant in this class.
         */
        @IdRes
        public static final int viewId3755 = 3755;
        @IdRes
        public static final int viewId3493 = 3493;
        @IdRes
        public static final int viewId3141 = 3141;
        @IdRes
        public static final int viewId3375 = 3375;
        @IdRes
        public static final int viewId3205 = 3205;
        @IdRes
        public static final int viewId3237 = 3237;
        @IdRes
        public static final int viewId3667 = 3667;
        @IdRes
        public static final int viewId3266 = 3266;
        @IdRes
        public static final int viewId3242 = 3242;
        @IdRes
        public static final int viewId3511 = 3511;
        @IdRes
        public static final int viewId3422 = 3422;
        @IdRes
        public static final int viewId3481 = 3481;
        @IdRes
        public static final int viewId3707 = 3707;
        @IdRes
        public static final int viewId3160 = 3160;
        @IdRes
        public static final int viewId3408 = 3408;
        @IdRes
        public static final int viewId3474 = 3474;
        /**
         * This is the lowest view ID and the bottom of all three ranges. The constants are not
         * declared in numeric order in any group. Find a value by its name, not by its position in
         * the list.
         */
        @IdRes
        public static final int viewId3140 = 3140;
        @IdRes
        public static final int viewId3228 = 3228;
        @IdRes
        public static final int viewId3702 = 3702;
        @IdRes
        public static final int viewId3147 = 3147;
        @IdRes
        public static final int viewId3724 = 3724;
        @IdRes
        public static final int viewId3677 = 3677;
        @IdRes
        public static final int viewId3303 = 3303;
        @IdRes
        public static final int viewId3463 = 3463;
        @IdRes
        public static final int viewId3657 = 3657;
        @IdRes
        public static final int viewId3355 = 3355;
        @IdRes
        public static final int viewId3476 = 3476;
        @IdRes
        public static final int viewId3692 = 3692;
        @IdRes
        public static final int viewId3550 = 3550;
        @IdRes
        public static final int viewId3449 = 3449;
        @IdRes
        public static final int viewId3461 = 3461;
        @IdRes
        public static final int viewId3751 = 3751;
        @IdRes
        public static final int viewId3197 = 3197;
        @IdRes
        public static final int viewId3174 = 3174;
        @IdRes
        public static final int viewId3637 = 3637;
        @IdRes
        public static final int viewId3285 = 3285;
        @IdRes
        public static final int viewId3710 = 3710;
        @IdRes
        public static final int viewId3433 = 3433;
        @IdRes
        public static final int viewId3165 = 3165;
        @IdRes
        public static final int viewId3442 = 3442;
        @IdRes
        public static final int viewId3515 = 3515;
        @IdRes
        public static final int viewId3705 = 3705;
        @IdRes
        public static final int viewId3361 = 3361;
        @IdRes
        public static final int viewId3443 = 3443;
        @IdRes
        public static final int viewId3328 = 3328;
        @IdRes
        public static final int viewId3502 = 3502;
        @IdRes
        public static final int viewId3613 = 3613;
        @IdRes
        public static final int viewId3598 = 3598;
        @IdRes
        public static final int viewId3273 = 3273;
        @IdRes
        public static final int viewId3694 = 3694;
        @IdRes
        public static final int viewId3616 = 3616;
        @IdRes
        public static final int viewId3711 = 3711;
        @IdRes
        public static final int viewId3545 = 3545;
        @IdRes
        public static final int viewId3340 = 3340;
        @IdRes
        public static final int viewId3462 = 3462;
        @IdRes
        public static final int viewId3701 = 3701;
        @IdRes
        public static final int viewId3632 = 3632;
        @IdRes
        public static final int viewId3383 = 3383;
        @IdRes
        public static final int viewId3504 = 3504;
        @IdRes
        public static final int viewId3175 = 3175;
        @IdRes
        public static final int viewId3394 = 3394;
        @IdRes
        public static final int viewId3388 = 3388;
        @IdRes
        public static final int viewId3633 = 3633;
        @IdRes
        public static final int viewId3198 = 3198;
        @IdRes
        public static final int viewId3155 = 3155;
        @IdRes
        public static final int viewId3509 = 3509;
        @IdRes
        public static final int viewId3472 = 3472;
        @IdRes
        public static final int viewId3439 = 3439;
        @IdRes
        public static final int viewId3301 = 3301;
        @IdRes
        public static final int viewId3577 = 3577;
        @IdRes
        public static final int viewId3172 = 3172;
        @IdRes
        public static final int viewId3441 = 3441;
        @IdRes
        public static final int viewId3669 = 3669;
        @IdRes
        public static final int viewId3561 = 3561;
        @IdRes
        public static final int viewId3231 = 3231;
        @IdRes
        public static final int viewId3411 = 3411;
        @IdRes
        public static final int viewId3193 = 3193;
        @IdRes
        public static final int viewId3735 = 3735;
        @IdRes
        public static final int viewId3376 = 3376;
        @IdRes
        public static final int viewId3291 = 3291;
        @IdRes
        public static final int viewId3161 = 3161;
        @IdRes
        public static final int viewId3467 = 3467;
        @IdRes
        public static final int viewId3697 = 3697;
        @IdRes
        public static final int viewId3187 = 3187;
        @IdRes
        public static final int viewId3357 = 3357;
        @IdRes
        public static final int viewId3415 = 3415;
        @IdRes
        public static final int viewId3603 = 3603;
        @IdRes
        public static final int viewId3220 = 3220;
        @IdRes
        public static final int viewId3391 = 3391;
        @IdRes
        public static final int viewId3486 = 3486;
        @IdRes
        public static final int viewId3437 = 3437;
        @IdRes
        public static final int viewId3544 = 3544;
        @IdRes
        public static final int viewId3715 = 3715;
        @IdRes
        public static final int viewId3382 = 3382;
        @IdRes
        public static final int viewId3523 = 3523;
        @IdRes
        public static final int viewId3358 = 3358;
        @IdRes
        public static final int viewId3417 = 3417;
        @IdRes
        public static final int viewId3714 = 3714;
        @IdRes
        public static final int viewId3636 = 3636;
        @IdRes
        public static final int viewId3253 = 3253;
        @IdRes
        public static final int viewId3154 = 3154;
        @IdRes
        public static final int viewId3364 = 3364;
        @IdRes
        public static final int viewId3276 = 3276;
        @IdRes
        public static final int viewId3332 = 3332;
        @IdRes
        public static final int viewId3609 = 3609;
        @IdRes
        public static final int viewId3552 = 3552;
        @IdRes
        public static final int viewId3655 = 3655;
        @IdRes
        public static final int viewId3672 = 3672;
        @IdRes
        public static final int viewId3430 = 3430;
        @IdRes
        public static final int viewId3563 = 3563;
        @IdRes
        public static final int viewId3251 = 3251;
        @IdRes
        public static final int viewId3673 = 3673;
        @IdRes
        public static final int viewId3531 = 3531;
        @IdRes
        public static final int viewId3339 = 3339;
    }
}
