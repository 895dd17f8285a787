package com.syvetor.account;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;

/**
 * Holds the dimension and drawable resource IDs as int constants grouped by resource type. Every
 * field is a static final int set from a literal, so it is a compile-time constant. Java copies
 * its value into each class that reads it, so changing a value here has no effect on callers until
 * they are recompiled.
 */
public final class ResourceIds {
    /**
     * Six dimension IDs. Each name ends in its own value, so a changed value needs a matching
     * rename, or the name will mislead anyone reading a call site. The values range from 1455 to
     * 2708, all below the smallest drawable value of 2803, so no int here is also a drawable ID.
     */
    public static final class DimenIds {
        /**
         * The annotation only informs lint. Lint then flags a DimenIds constant passed where a
         * different resource type is expected. It adds no runtime check, and any int, including a
         * wrong one, still compiles and runs.
         */
        @DimenRes
        public static final int dimen2069 = 2069;
        @DimenRes
        public static final int dimen2275 = 2275;
        @DimenRes
        public static final int dimen2708 = 2708;
        @DimenRes
        public static final int dimen2430 = 2430;
        @DimenRes
        public static final int dimen1807 = 1807;
        @DimenRes
        public static final int dimen1455 = 1455;
    }
    /**
     * Drawable IDs, declared in no particular order. Each name ends in its own value, for example
     * drawableId2806 equals 2806, so a changed value needs a matching rename. All values lie
     * between 2803 and 3137. Because they are compile-time constants they can also serve as switch
     * case labels.
     */
    public static final class DrawableIds {
        /**
         * The annotation only informs lint. It marks the constant for parameters that expect a
         * drawable resource, and passing it where a dimension is expected would be flagged.
         * Writing "final static" instead of "static final" changes nothing.
         */
        @DrawableRes
        public final static int drawableId2806 = 2806;
        @DrawableRes
        public final static int drawableId3040 = 3040;
        @DrawableRes
        public final static int drawableId2870 = 2870;
        @DrawableRes
        public final static int drawableId2902 = 2902;
        @DrawableRes
        public final static int drawableId2931 = 2931;
        @DrawableRes
        public final static int drawableId2907 = 2907;
        @DrawableRes
        public final static int drawableId3087 = 3087;
        @DrawableRes
        public final static int drawableId2825 = 2825;
        @DrawableRes
        public final static int drawableId3073 = 3073;
        @DrawableRes
        public final static int drawableId2805 = 2805;
        @DrawableRes
        public final static int drawableId2893 = 2893;
        @DrawableRes
        public final static int drawableId2812 = 2812;
        @DrawableRes
        public final static int drawableId2968 = 2968;
        @DrawableRes
        public final static int drawableId3128 = 3128;
        @DrawableRes
        public final static int drawableId3020 = 3020;
        @DrawableRes
        public final static int drawableId3114 = 3114;
        @DrawableRes
        public final static int drawableId3126 = 3126;
        @DrawableRes
        public final static int drawableId2862 = 2862;
        @DrawableRes
        public final static int drawableId2839 = 2839;
        @DrawableRes
        public final static int drawableId2950 = 2950;
        @DrawableRes
        public final static int drawableId3098 = 3098;
        @DrawableRes
        public final static int drawableId2830 = 2830;
        @DrawableRes
        public final static int drawableId3107 = 3107;
        @DrawableRes
        public final static int drawableId3026 = 3026;
        @DrawableRes
        public final static int drawableId3108 = 3108;
        @DrawableRes
        public final static int drawableId2993 = 2993;
        @DrawableRes
        public final static int drawableId2938 = 2938;
        @DrawableRes
        public final static int drawableId3005 = 3005;
        @DrawableRes
        public final static int drawableId3127 = 3127;
        @DrawableRes
        public final static int drawableId3048 = 3048;
        @DrawableRes
        public final static int drawableId2840 = 2840;
        @DrawableRes
        public final static int drawableId3059 = 3059;
        @DrawableRes
        public final static int drawableId3053 = 3053;
        @DrawableRes
        public final static int drawableId2863 = 2863;
        @DrawableRes
        public final static int drawableId2820 = 2820;
        /**
         * This is the largest value in the drawable group. A new entry above it widens the range
         * stated on the class.
         */
        @DrawableRes
        public final static int drawableId3137 = 3137;
        @DrawableRes
        public final static int drawableId3104 = 3104;
        @DrawableRes
        public final static int drawableId2966 = 2966;
        @DrawableRes
        public final static int drawableId2837 = 2837;
        @DrawableRes
        public final static int drawableId3106 = 3106;
        @DrawableRes
        public final static int drawableId2896 = 2896;
        @DrawableRes
        public final static int drawableId3076 = 3076;
        @DrawableRes
        public final static int drawableId2858 = 2858;
        @DrawableRes
        public final static int drawableId3041 = 3041;
        @DrawableRes
        public final static int drawableId2956 = 2956;
        @DrawableRes
        public final static int drawableId2826 = 2826;
        @DrawableRes
        public final static int drawableId3132 = 3132;
        @DrawableRes
        public final static int drawableId2852 = 2852;
        @DrawableRes
        public final static int drawableId3022 = 3022;
        @DrawableRes
        public final static int drawableId3080 = 3080;
        @DrawableRes
        public final static int drawableId2885 = 2885;
        @DrawableRes
        public final static int drawableId3056 = 3056;
        @DrawableRes
        public final static int drawableId3102 = 3102;
        @DrawableRes
        public final static int drawableId3047 = 3047;
        @DrawableRes
        public final static int drawableId3023 = 3023;
        @DrawableRes
        public final static int drawableId3082 = 3082;
        @DrawableRes
        public final static int drawableId2918 = 2918;
        @DrawableRes
        public final static int drawableId2819 = 2819;
        @DrawableRes
        public final static int drawableId3029 = 3029;
        @DrawableRes
        public final static int drawableId2941 = 2941;
        @DrawableRes
        public final static int drawableId2997 = 2997;
        @DrawableRes
        public final static int drawableId3095 = 3095;
        @DrawableRes
        public final static int drawableId2916 = 2916;
        @DrawableRes
        public final static int drawableId3004 = 3004;
        @DrawableRes
        public final static int drawableId2816 = 2816;
        @DrawableRes
        public final static int drawableId3039 = 3039;
        @DrawableRes
        public final static int drawableId3099 = 3099;
        @DrawableRes
        public final static int drawableId2906 = 2906;
        @DrawableRes
        public final static int drawableId2804 = 2804;
        @DrawableRes
        public final static int drawableId2838 = 2838;
        @DrawableRes
        public final static int drawableId2967 = 2967;
        @DrawableRes
        public final static int drawableId2917 = 2917;
        @DrawableRes
        public final static int drawableId2864 = 2864;
        @DrawableRes
        public final static int drawableId2937 = 2937;
        @DrawableRes
        public final static int drawableId3002 = 3002;
        @DrawableRes
        public final static int drawableId2940 = 2940;
        @DrawableRes
        public final static int drawableId2808 = 2808;
        @DrawableRes
        public final static int drawableId3115 = 3115;
        @DrawableRes
        public final static int drawableId2831 = 2831;
        @DrawableRes
        public final static int drawableId2867 = 2867;
        @DrawableRes
        public final static int drawableId3123 = 3123;
        @DrawableRes
        public final static int drawableId3077 = 3077;
        @DrawableRes
        public final static int drawableId3034 = 3034;
        @DrawableRes
        public final static int drawableId2985 = 2985;
        @DrawableRes
        public final static int drawableId2975 = 2975;
        @DrawableRes
        public final static int drawableId3042 = 3042;
        @DrawableRes
        public final static int drawableId2963 = 2963;
        @DrawableRes
        public final static int drawableId2920 = 2920;
        @DrawableRes
        public final static int drawableId2817 = 2817;
        @DrawableRes
        public final static int drawableId2878 = 2878;
        @DrawableRes
        public final static int drawableId2976 = 2976;
        @DrawableRes
        public final static int drawableId3078 = 3078;
        @DrawableRes
        public final static int drawableId2953 = 2953;
        @DrawableRes
        public final static int drawableId2835 = 2835;
        @DrawableRes
        public final static int drawableId3062 = 3062;
        @DrawableRes
        public final static int drawableId2899 = 2899;
        @DrawableRes
        public final static int drawableId2809 = 2809;
        @DrawableRes
        public final static int drawableId2829 = 2829;
        @DrawableRes
        public final static int drawableId2889 = 2889;
        @DrawableRes
        public final static int drawableId2974 = 2974;
        @DrawableRes
        public final static int drawableId2932 = 2932;
        @DrawableRes
        public final static int drawableId2818 = 2818;
        @DrawableRes
        public final static int drawableId2923 = 2923;
        @DrawableRes
        public final static int drawableId2894 = 2894;
        @DrawableRes
        public final static int drawableId2947 = 2947;
        @DrawableRes
        public final static int drawableId3014 = 3014;
        @DrawableRes
        public final static int drawableId2897 = 2897;
        @DrawableRes
        public final static int drawableId3089 = 3089;
        @DrawableRes
        public final static int drawableId3067 = 3067;
        @DrawableRes
        public final static int drawableId2850 = 2850;
        @DrawableRes
        public final static int drawableId3018 = 3018;
        @DrawableRes
        public final static int drawableId3015 = 3015;
        @DrawableRes
        public final static int drawableId2965 = 2965;
        @DrawableRes
        public final static int drawableId3038 = 3038;
        @DrawableRes
        public final static int drawableId2871 = 2871;
        @DrawableRes
        public final static int drawableId2842 = 2842;
        @DrawableRes
        public final static int drawableId2869 = 2869;
        @DrawableRes
        public final static int drawableId3120 = 3120;
        @DrawableRes
        public final static int drawableId2807 = 2807;
        @DrawableRes
        public final static int drawableId3054 = 3054;
        @DrawableRes
        public final static int drawableId2821 = 2821;
        @DrawableRes
        public final static int drawableId2972 = 2972;
        @DrawableRes
        public final static int drawableId2880 = 2880;
        @DrawableRes
        public final static int drawableId3001 = 3001;
        @DrawableRes
        public final static int drawableId3083 = 3083;
        @DrawableRes
        public final static int drawableId2988 = 2988;
        @DrawableRes
        public final static int drawableId2901 = 2901;
        @DrawableRes
        public final static int drawableId2962 = 2962;
        @DrawableRes
        public final static int drawableId2944 = 2944;
        @DrawableRes
        public final static int drawableId3044 = 3044;
        @DrawableRes
        public final static int drawableId2952 = 2952;
        @DrawableRes
        public final static int drawableId2948 = 2948;
        @DrawableRes
        public final static int drawableId3086 = 3086;
        @DrawableRes
        public final static int drawableId2890 = 2890;
        @DrawableRes
        public final static int drawableId3133 = 3133;
        @DrawableRes
        public final static int drawableId2827 = 2827;
        @DrawableRes
        public final static int drawableId2973 = 2973;
        @DrawableRes
        public final static int drawableId2915 = 2915;
        @DrawableRes
        public final static int drawableId3021 = 3021;
        @DrawableRes
        public final static int drawableId3125 = 3125;
        @DrawableRes
        public final static int drawableId3130 = 3130;
        @DrawableRes
        public final static int drawableId3000 = 3000;
        @DrawableRes
        public final static int drawableId3081 = 3081;
        @DrawableRes
        public final static int drawableId2810 = 2810;
        @DrawableRes
        public final static int drawableId2959 = 2959;
        @DrawableRes
        public final static int drawableId3085 = 3085;
        @DrawableRes
        public final static int drawableId3112 = 3112;
        @DrawableRes
        public final static int drawableId2887 = 2887;
        @DrawableRes
        public final static int drawableId2886 = 2886;
        @DrawableRes
        public final static int drawableId2990 = 2990;
        @DrawableRes
        public final static int drawableId2922 = 2922;
        @DrawableRes
        public final static int drawableId2856 = 2856;
        @DrawableRes
        public final static int drawableId2865 = 2865;
        @DrawableRes
        public final static int drawableId3134 = 3134;
        @DrawableRes
        public final static int drawableId3032 = 3032;
        @DrawableRes
        public final static int drawableId3091 = 3091;
        @DrawableRes
        public final static int drawableId3030 = 3030;
        @DrawableRes
        public final static int drawableId3129 = 3129;
        @DrawableRes
        public final static int drawableId2903 = 2903;
        @DrawableRes
        public final static int drawableId3063 = 3063;
        @DrawableRes
        public final static int drawableId3010 = 3010;
        @DrawableRes
        public final static int drawableId2910 = 2910;
        @DrawableRes
        public final static int drawableId3006 = 3006;
        @DrawableRes
        public final static int drawableId2954 = 2954;
        @DrawableRes
        public final static int drawableId2919 = 2919;
        @DrawableRes
        public final static int drawableId3109 = 3109;
        @DrawableRes
        public final static int drawableId2834 = 2834;
        @DrawableRes
        public final static int drawableId3069 = 3069;
        @DrawableRes
        public final static int drawableId2895 = 2895;
        @DrawableRes
        public final static int drawableId3119 = 3119;
        @DrawableRes
        public final static int drawableId2815 = 2815;
        @DrawableRes
        public final static int drawableId2994 = 2994;
        @DrawableRes
        public final static int drawableId3025 = 3025;
        @DrawableRes
        public final static int drawableId2982 = 2982;
        @DrawableRes
        public final static int drawableId3122 = 3122;
        @DrawableRes
        public final static int drawableId2881 = 2881;
        @DrawableRes
        public final static int drawableId2946 = 2946;
        @DrawableRes
        public final static int drawableId2980 = 2980;
        @DrawableRes
        public final static int drawableId2822 = 2822;
        @DrawableRes
        public final static int drawableId2961 = 2961;
        @DrawableRes
        public final static int drawableId2958 = 2958;
        @DrawableRes
        public final static int drawableId2824 = 2824;
        @DrawableRes
        public final static int drawableId2955 = 2955;
        @DrawableRes
        public final static int drawableId3116 = 3116;
        @DrawableRes
        public final static int drawableId2892 = 2892;
        @DrawableRes
        public final static int drawableId3071 = 3071;
        @DrawableRes
        public final static int drawableId2908 = 2908;
        @DrawableRes
        public final static int drawableId2927 = 2927;
        @DrawableRes
        public final static int drawableId2939 = 2939;
        @DrawableRes
        public final static int drawableId3079 = 3079;
        @DrawableRes
        public final static int drawableId2912 = 2912;
        @DrawableRes
        public final static int drawableId3110 = 3110;
        @DrawableRes
        public final static int drawableId3101 = 3101;
        @DrawableRes
        public final static int drawableId3094 = 3094;
        @DrawableRes
        public final static int drawableId3017 = 3017;
        @DrawableRes
        public final static int drawableId3113 = 3113;
        @DrawableRes
        public final static int drawableId2849 = 2849;
        @DrawableRes
        public final static int drawableId3058 = 3058;
        @DrawableRes
        public final static int drawableId2843 = 2843;
        @DrawableRes
        public final static int drawableId3131 = 3131;
        @DrawableRes
        public final static int drawableId3051 = 3051;
        @DrawableRes
        public final static int drawableId2949 = 2949;
        @DrawableRes
        public final static int drawableId3097 = 3097;
        @DrawableRes
        public final static int drawableId3043 = 3043;
        @DrawableRes
        public final static int drawableId3052 = 3052;
        @DrawableRes
        public final static int drawableId2854 = 2854;
        @DrawableRes
        public final static int drawableId3111 = 3111;
        @DrawableRes
        public final static int drawableId2844 = 2844;
        @DrawableRes
        public final static int drawableId2851 = 2851;
        @DrawableRes
        public final static int drawableId3016 = 3016;
        @DrawableRes
        public final static int drawableId2964 = 2964;
        @DrawableRes
        public final static int drawableId2921 = 2921;
        /**
         * This is the smallest value in the drawable group, and it is still above every dimension
         * value. A new entry at or below 2708 would break the gap between the two groups.
         */
        @DrawableRes
        public final static int drawableId2803 = 2803;
        @DrawableRes
        public final static int drawableId2904 = 2904;
        @DrawableRes
        public final static int drawableId2875 = 2875;
        @DrawableRes
        public final static int drawableId2979 = 2979;
        @DrawableRes
        public final static int drawableId2909 = 2909;
        @DrawableRes
        public final static int drawableId3074 = 3074;
        @DrawableRes
        public final static int drawableId2933 = 2933;
        @DrawableRes
        public final static int drawableId3055 = 3055;
        @DrawableRes
        public final static int drawableId3035 = 3035;
        @DrawableRes
        public final static int drawableId3135 = 3135;
        @DrawableRes
        public final static int drawableId2884 = 2884;
        @DrawableRes
        public final static int drawableId2957 = 2957;
        @DrawableRes
        public final static int drawableId3028 = 3028;
        @DrawableRes
        public final static int drawableId2873 = 2873;
        @DrawableRes
        public final static int drawableId3046 = 3046;
        @DrawableRes
        public final static int drawableId2998 = 2998;
        @DrawableRes
        public final static int drawableId2848 = 2848;
        @DrawableRes
        public final static int drawableId3009 = 3009;
        @DrawableRes
        public final static int drawableId3068 = 3068;
        @DrawableRes
        public final static int drawableId2859 = 2859;
        @DrawableRes
        public final static int drawableId2872 = 2872;
        @DrawableRes
        public final static int drawableId2996 = 2996;
        @DrawableRes
        public final static int drawableId2888 = 2888;
        @DrawableRes
        public final static int drawableId2928 = 2928;
        @DrawableRes
        public final static int drawableId2846 = 2846;
        @DrawableRes
        public final static int drawableId3003 = 3003;
        @DrawableRes
        public final static int drawableId2855 = 2855;
        @DrawableRes
        public final static int drawableId2934 = 2934;
        @DrawableRes
        public final static int drawableId2936 = 2936;
        @DrawableRes
        public final static int drawableId2832 = 2832;
        @DrawableRes
        public final static int drawableId2900 = 2900;
        @DrawableRes
        public final static int drawableId3066 = 3066;
        @DrawableRes
        public final static int drawableId3124 = 3124;
        @DrawableRes
        public final static int drawableId2971 = 2971;
        @DrawableRes
        public final static int drawableId2833 = 2833;
        @DrawableRes
        public final static int drawableId3057 = 3057;
        @DrawableRes
        public final static int drawableId3121 = 3121;
        @DrawableRes
        public final static int drawableId2951 = 2951;
        @DrawableRes
        public final static int drawableId2987 = 2987;
        @DrawableRes
        public final static int drawableId2925 = 2925;
        @DrawableRes
        public final static int drawableId3092 = 3092;
        @DrawableRes
        public final static int drawableId3070 = 3070;
        @DrawableRes
        public final static int drawableId2970 = 2970;
        @DrawableRes
        public final static int drawableId2945 = 2945;
        @DrawableRes
        public final static int drawableId2857 = 2857;
        @DrawableRes
        public final static int drawableId2960 = 2960;
        @DrawableRes
        public final static int drawableId2898 = 2898;
        @DrawableRes
        public final static int drawableId3065 = 3065;
        @DrawableRes
        public final static int drawableId3033 = 3033;
        @DrawableRes
        public final static int drawableId3037 = 3037;
        @DrawableRes
        public final static int drawableId2929 = 2929;
        @DrawableRes
        public final static int drawableId3105 = 3105;
        @DrawableRes
        public final static int drawableId2989 = 2989;
        @DrawableRes
        public final static int drawableId2924 = 2924;
        @DrawableRes
        public final static int drawableId2992 = 2992;
        @DrawableRes
        public final static int drawableId3012 = 3012;
        @DrawableRes
        public final static int drawableId2930 = 2930;
        @DrawableRes
        public final static int drawableId3013 = 3013;
        @DrawableRes
        public final static int drawableId2861 = 2861;
        @DrawableRes
        public final static int drawableId3019 = 3019;
        @DrawableRes
        public final static int drawableId2876 = 2876;
        @DrawableRes
        public final static int drawableId2813 = 2813;
        @DrawableRes
        public final static int drawableId2978 = 2978;
        @DrawableRes
        public final static int drawableId2911 = 2911;
        @DrawableRes
        public final static int drawableId2828 = 2828;
        @DrawableRes
        public final static int drawableId2981 = 2981;
        @DrawableRes
        public final static int drawableId2823 = 2823;
        @DrawableRes
        public final static int drawableId2874 = 2874;
        @DrawableRes
        public final static int drawableId2883 = 2883;
        @DrawableRes
        public final static int drawableId2814 = 2814;
        @DrawableRes
        public final static int drawableId3008 = 3008;
        @DrawableRes
        public final static int drawableId2866 = 2866;
        @DrawableRes
        public final static int drawableId3031 = 3031;
        @DrawableRes
        public final static int drawableId2913 = 2913;
        @DrawableRes
        public final static int drawableId3050 = 3050;
        @DrawableRes
        public final static int drawableId3061 = 3061;
        @DrawableRes
        public final static int drawableId2845 = 2845;
        @DrawableRes
        public final static int drawableId2943 = 2943;
        @DrawableRes
        public final static int drawableId2983 = 2983;
        @DrawableRes
        public final static int drawableId2986 = 2986;
        @DrawableRes
        public final static int drawableId3049 = 3049;
        @DrawableRes
        public final static int drawableId3060 = 3060;
        @DrawableRes
        public final static int drawableId2942 = 2942;
        @DrawableRes
        public final static int drawableId2935 = 2935;
        @DrawableRes
        public final static int drawableId2914 = 2914;
        @DrawableRes
        public final static int drawableId2853 = 2853;
        @DrawableRes
        public final static int drawableId2860 = 2860;
        @DrawableRes
        public final static int drawableId3118 = 3118;
        @DrawableRes
        public final static int drawableId2836 = 2836;
        @DrawableRes
        public final static int drawableId2877 = 2877;
        @DrawableRes
        public final static int drawableId2991 = 2991;
        @DrawableRes
        public final static int drawableId3036 = 3036;
        @DrawableRes
        public final static int drawableId3064 = 3064;
        @DrawableRes
        public final static int drawableId3090 = 3090;
        @DrawableRes
        public final static int drawableId3072 = 3072;
        @DrawableRes
        public final static int drawableId3045 = 3045;
        @DrawableRes
        public final static int drawableId2868 = 2868;
        @DrawableRes
        public final static int drawableId3096 = 3096;
        @DrawableRes
        public final static int drawableId2977 = 2977;
        @DrawableRes
        public final static int drawableId2811 = 2811;
        @DrawableRes
        public final static int drawableId3084 = 3084;
        @DrawableRes
        public final static int drawableId2984 = 2984;
        @DrawableRes
        public final static int drawableId3117 = 3117;
        @DrawableRes
        public final static int drawableId2879 = 2879;
        @DrawableRes
        public final static int drawableId2882 = 2882;
        @DrawableRes
        public final static int drawableId3075 = 3075;
        @DrawableRes
        public final static int drawableId3103 = 3103;
        @DrawableRes
        public final static int drawableId3007 = 3007;
        @DrawableRes
        public final static int drawableId2847 = 2847;
        @DrawableRes
        public final static int drawableId2999 = 2999;
        @DrawableRes
        public final static int drawableId3011 = 3011;
        @DrawableRes
        public final static int drawableId3024 = 3024;
        @DrawableRes
        public final static int drawableId2926 = 2926;
        @DrawableRes
        public final static int drawableId3027 = 3027;
        @DrawableRes
        public final static int drawableId3100 = 3100;
        @DrawableRes
        public final static int drawableId2995 = 2995;
        @DrawableRes
        public final static int drawableId2841 = 2841;
        @DrawableRes
        public final static int drawableId2969 = 2969;
        @DrawableRes
        public final static int drawableId3136 = 3136;
        @DrawableRes
        public final static int drawableId3088 = 3088;
        @DrawableRes
        public final static int drawableId2891 = 2891;
        @DrawableRes
        public final static int drawableId3093 = 3093;
        @DrawableRes
        public final static int drawableId2905 = 2905;
    }

}
