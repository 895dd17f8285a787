package com.syvetor.account;

/**
 * Holds resource ids as plain int constants grouped by kind. The ranges do not overlap: plurals
 * 3994, strings 3995 to 4234, styles 4236 to 4966. A new value should stay clear of all three, or
 * one id would name two resources.
 */
public final class ResourceIds {

    /**
     * Style ids, each named after its own value, such as style4236 = 4236. If a value changes, the
     * field should be renamed with it, or the name will show the wrong id.
     */
    public static final class StyleIds {

        /**
         * The StyleRes annotation lets Android lint warn when this int goes to a parameter that
         * expects a different resource kind. Plain int arithmetic or storage drops that check.
         */
        @androidx.annotation.StyleRes
        public static final int style4236 = 4236;

        @androidx.annotation.StyleRes
        public static final int style4246 = 4246;

        @androidx.annotation.StyleRes
        public static final int style4621 = 4621;

        @androidx.annotation.StyleRes
        public static final int style4814 = 4814;

        @androidx.annotation.StyleRes
        public static final int style4591 = 4591;

        @androidx.annotation.StyleRes
        public static final int style4696 = 4696;

        @androidx.annotation.StyleRes
        public static final int style4594 = 4594;

        @androidx.annotation.StyleRes
        public static final int style4588 = 4588;

        @androidx.annotation.StyleRes
        public static final int style4516 = 4516;

        @androidx.annotation.StyleRes
        public static final int style4966 = 4966;

        @androidx.annotation.StyleRes
        public static final int style4416 = 4416;

        @androidx.annotation.StyleRes
        public static final int style4936 = 4936;

        @androidx.annotation.StyleRes
        public static final int style4899 = 4899;

        @androidx.annotation.StyleRes
        public static final int style4611 = 4611;

        @androidx.annotation.StyleRes
        public static final int style4549 = 4549;

        @androidx.annotation.StyleRes
        public static final int style4750 = 4750;

        @androidx.annotation.StyleRes
        public static final int style4311 = 4311;

        @androidx.annotation.StyleRes
        public static final int style4314 = 4314;

        @androidx.annotation.StyleRes
        public static final int style4507 = 4507;

        @androidx.annotation.StyleRes
        public static final int style4535 = 4535;

        @androidx.annotation.StyleRes
        public static final int style4439 = 4439;

        @androidx.annotation.StyleRes
        public static final int style4748 = 4748;

        @androidx.annotation.StyleRes
        public static final int style4856 = 4856;

        @androidx.annotation.StyleRes
        public static final int style4650 = 4650;

        @androidx.annotation.StyleRes
        public static final int style4722 = 4722;

        @androidx.annotation.StyleRes
        public static final int style4870 = 4870;

        @androidx.annotation.StyleRes
        public static final int style4932 = 4932;

        @androidx.annotation.StyleRes
        public static final int style4279 = 4279;

        @androidx.annotation.StyleRes
        public static final int style4431 = 4431;

        @androidx.annotation.StyleRes
        public static final int style4443 = 4443;

        @androidx.annotation.StyleRes
        public static final int style4456 = 4456;

        @androidx.annotation.StyleRes
        public static final int style4636 = 4636;

        @androidx.annotation.StyleRes
        public static final int style4938 = 4938;

        @androidx.annotation.StyleRes
        public static final int style4358 = 4358;

        @androidx.annotation.StyleRes
        public static final int style4861 = 4861;

        @androidx.annotation.StyleRes
        public static final int style4851 = 4851;

        @androidx.annotation.StyleRes
        public static final int style4839 = 4839;

        @androidx.annotation.StyleRes
        public static final int style4459 = 4459;

        @androidx.annotation.StyleRes
        public static final int style4820 = 4820;

        @androidx.annotation.StyleRes
        public static final int style4532 = 4532;

        @androidx.annotation.StyleRes
        public static final int style4427 = 4427;

        @androidx.annotation.StyleRes
        public static final int style4663 = 4663;

        @androidx.annotation.StyleRes
        public static final int style4669 = 4669;

        @androidx.annotation.StyleRes
        public static final int style4728 = 4728;

        @androidx.annotation.StyleRes
        public static final int style4777 = 4777;

        @androidx.annotation.StyleRes
        public static final int style4273 = 4273;

        @androidx.annotation.StyleRes
        public static final int style4401 = 4401;

        @androidx.annotation.StyleRes
        public static final int style4568 = 4568;

        @androidx.annotation.StyleRes
        public static final int style4520 = 4520;

        @androidx.annotation.StyleRes
        public static final int style4876 = 4876;

        @androidx.annotation.StyleRes
        public static final int style4744 = 4744;

        @androidx.annotation.StyleRes
        public static final int style4323 = 4323;

        @androidx.annotation.StyleRes
        public static final int style4806 = 4806;

        @androidx.annotation.StyleRes
        public static final int style4525 = 4525;

        @androidx.annotation.StyleRes
        public static final int style4787 = 4787;

        @androidx.annotation.StyleRes
        public static final int style4675 = 4675;

        @androidx.annotation.StyleRes
        public static final int style4882 = 4882;

        @androidx.annotation.StyleRes
        public static final int style4824 = 4824;

        @androidx.annotation.StyleRes
        public static final int style4337 = 4337;

        @androidx.annotation.StyleRes
        public static final int style4622 = 4622;

    }


    /**
     * String ids, named the same way as the styles: the number in the name is the value. For
     * example, string3995 is 3995, the lowest in this group, and string4234 is the highest.
     */
    public static final class Strings {

        /**
         * StringRes marks these ints for lint, so passing one where a style or plural id is
         * expected can be flagged. The value itself is only an int and carries no kind at run
         * time.
         */
        @androidx.annotation.StringRes
        public static final int string3998 = 3998;

        @androidx.annotation.StringRes
        public static final int string4232 = 4232;

        @androidx.annotation.StringRes
        public static final int string4062 = 4062;

        @androidx.annotation.StringRes
        public static final int string4094 = 4094;

        @androidx.annotation.StringRes
        public static final int string4123 = 4123;

        @androidx.annotation.StringRes
        public static final int string4099 = 4099;

        @androidx.annotation.StringRes
        public static final int string4017 = 4017;

        @androidx.annotation.StringRes
        public static final int string3997 = 3997;

        @androidx.annotation.StringRes
        public static final int string4085 = 4085;

        @androidx.annotation.StringRes
        public static final int string4004 = 4004;

        @androidx.annotation.StringRes
        public static final int string4160 = 4160;

        @androidx.annotation.StringRes
        public static final int string4212 = 4212;

        @androidx.annotation.StringRes
        public static final int string4054 = 4054;

        @androidx.annotation.StringRes
        public static final int string4031 = 4031;

        @androidx.annotation.StringRes
        public static final int string4142 = 4142;

        @androidx.annotation.StringRes
        public static final int string4022 = 4022;

        @androidx.annotation.StringRes
        public static final int string4218 = 4218;

        @androidx.annotation.StringRes
        public static final int string4185 = 4185;

        @androidx.annotation.StringRes
        public static final int string4130 = 4130;

        @androidx.annotation.StringRes
        public static final int string4197 = 4197;

        @androidx.annotation.StringRes
        public static final int string4032 = 4032;

        @androidx.annotation.StringRes
        public static final int string4055 = 4055;

        @androidx.annotation.StringRes
        public static final int string4012 = 4012;

        @androidx.annotation.StringRes
        public static final int string4158 = 4158;

        @androidx.annotation.StringRes
        public static final int string4029 = 4029;

        @androidx.annotation.StringRes
        public static final int string4088 = 4088;

        @androidx.annotation.StringRes
        public static final int string4050 = 4050;

        @androidx.annotation.StringRes
        public static final int string4233 = 4233;

        @androidx.annotation.StringRes
        public static final int string4148 = 4148;

        @androidx.annotation.StringRes
        public static final int string4018 = 4018;

        @androidx.annotation.StringRes
        public static final int string4044 = 4044;

        @androidx.annotation.StringRes
        public static final int string4214 = 4214;

        @androidx.annotation.StringRes
        public static final int string4077 = 4077;

        @androidx.annotation.StringRes
        public static final int string4215 = 4215;

        @androidx.annotation.StringRes
        public static final int string4110 = 4110;

        @androidx.annotation.StringRes
        public static final int string4011 = 4011;

        @androidx.annotation.StringRes
        public static final int string4221 = 4221;

        @androidx.annotation.StringRes
        public static final int string4133 = 4133;

        @androidx.annotation.StringRes
        public static final int string4189 = 4189;

        @androidx.annotation.StringRes
        public static final int string4108 = 4108;

        @androidx.annotation.StringRes
        public static final int string4196 = 4196;

        @androidx.annotation.StringRes
        public static final int string4008 = 4008;

        @androidx.annotation.StringRes
        public static final int string4231 = 4231;

        @androidx.annotation.StringRes
        public static final int string4098 = 4098;

        @androidx.annotation.StringRes
        public static final int string3996 = 3996;

        @androidx.annotation.StringRes
        public static final int string4030 = 4030;

        @androidx.annotation.StringRes
        public static final int string4159 = 4159;

        @androidx.annotation.StringRes
        public static final int string4109 = 4109;

        @androidx.annotation.StringRes
        public static final int string4056 = 4056;

        @androidx.annotation.StringRes
        public static final int string4129 = 4129;

        @androidx.annotation.StringRes
        public static final int string4194 = 4194;

        @androidx.annotation.StringRes
        public static final int string4132 = 4132;

        @androidx.annotation.StringRes
        public static final int string4000 = 4000;

        @androidx.annotation.StringRes
        public static final int string4023 = 4023;

        @androidx.annotation.StringRes
        public static final int string4059 = 4059;

        @androidx.annotation.StringRes
        public static final int string4226 = 4226;

        @androidx.annotation.StringRes
        public static final int string4177 = 4177;

        @androidx.annotation.StringRes
        public static final int string4167 = 4167;

        @androidx.annotation.StringRes
        public static final int string4234 = 4234;

        @androidx.annotation.StringRes
        public static final int string4155 = 4155;

        @androidx.annotation.StringRes
        public static final int string4112 = 4112;

        @androidx.annotation.StringRes
        public static final int string4009 = 4009;

        @androidx.annotation.StringRes
        public static final int string4070 = 4070;

        @androidx.annotation.StringRes
        public static final int string4168 = 4168;

        @androidx.annotation.StringRes
        public static final int string4145 = 4145;

        @androidx.annotation.StringRes
        public static final int string4027 = 4027;

        @androidx.annotation.StringRes
        public static final int string4091 = 4091;

        @androidx.annotation.StringRes
        public static final int string4001 = 4001;

        @androidx.annotation.StringRes
        public static final int string4021 = 4021;

        @androidx.annotation.StringRes
        public static final int string4081 = 4081;

        @androidx.annotation.StringRes
        public static final int string4166 = 4166;

        @androidx.annotation.StringRes
        public static final int string4124 = 4124;

        @androidx.annotation.StringRes
        public static final int string4010 = 4010;

        @androidx.annotation.StringRes
        public static final int string4115 = 4115;

        @androidx.annotation.StringRes
        public static final int string4086 = 4086;

        @androidx.annotation.StringRes
        public static final int string4139 = 4139;

        @androidx.annotation.StringRes
        public static final int string4206 = 4206;

        @androidx.annotation.StringRes
        public static final int string4089 = 4089;

        @androidx.annotation.StringRes
        public static final int string4042 = 4042;

        @androidx.annotation.StringRes
        public static final int string4210 = 4210;

        @androidx.annotation.StringRes
        public static final int string4207 = 4207;

        @androidx.annotation.StringRes
        public static final int string4157 = 4157;

        @androidx.annotation.StringRes
        public static final int string4230 = 4230;

        @androidx.annotation.StringRes
        public static final int string4063 = 4063;

        @androidx.annotation.StringRes
        public static final int string4034 = 4034;

        @androidx.annotation.StringRes
        public static final int string4061 = 4061;

        @androidx.annotation.StringRes
        public static final int string3999 = 3999;

        @androidx.annotation.StringRes
        public static final int string4013 = 4013;

        @androidx.annotation.StringRes
        public static final int string4164 = 4164;

        @androidx.annotation.StringRes
        public static final int string4072 = 4072;

        @androidx.annotation.StringRes
        public static final int string4193 = 4193;

        @androidx.annotation.StringRes
        public static final int string4180 = 4180;

        @androidx.annotation.StringRes
        public static final int string4093 = 4093;

        @androidx.annotation.StringRes
        public static final int string4154 = 4154;

        @androidx.annotation.StringRes
        public static final int string4136 = 4136;

        @androidx.annotation.StringRes
        public static final int string4144 = 4144;

        @androidx.annotation.StringRes
        public static final int string4140 = 4140;

        @androidx.annotation.StringRes
        public static final int string4082 = 4082;

        @androidx.annotation.StringRes
        public static final int string4019 = 4019;

        @androidx.annotation.StringRes
        public static final int string4165 = 4165;

        @androidx.annotation.StringRes
        public static final int string4107 = 4107;

        @androidx.annotation.StringRes
        public static final int string4213 = 4213;

        @androidx.annotation.StringRes
        public static final int string4192 = 4192;

        @androidx.annotation.StringRes
        public static final int string4002 = 4002;

        @androidx.annotation.StringRes
        public static final int string4151 = 4151;

        @androidx.annotation.StringRes
        public static final int string4079 = 4079;

        @androidx.annotation.StringRes
        public static final int string4078 = 4078;

        @androidx.annotation.StringRes
        public static final int string4182 = 4182;

        @androidx.annotation.StringRes
        public static final int string4114 = 4114;

        @androidx.annotation.StringRes
        public static final int string4048 = 4048;

        @androidx.annotation.StringRes
        public static final int string4057 = 4057;

        @androidx.annotation.StringRes
        public static final int string4224 = 4224;

        @androidx.annotation.StringRes
        public static final int string4222 = 4222;

        @androidx.annotation.StringRes
        public static final int string4095 = 4095;

        @androidx.annotation.StringRes
        public static final int string4202 = 4202;

        @androidx.annotation.StringRes
        public static final int string4102 = 4102;

        @androidx.annotation.StringRes
        public static final int string4198 = 4198;

        @androidx.annotation.StringRes
        public static final int string4146 = 4146;

        @androidx.annotation.StringRes
        public static final int string4111 = 4111;

        @androidx.annotation.StringRes
        public static final int string4026 = 4026;

        @androidx.annotation.StringRes
        public static final int string4087 = 4087;

        @androidx.annotation.StringRes
        public static final int string4007 = 4007;

        @androidx.annotation.StringRes
        public static final int string4186 = 4186;

        @androidx.annotation.StringRes
        public static final int string4217 = 4217;

        @androidx.annotation.StringRes
        public static final int string4174 = 4174;

        @androidx.annotation.StringRes
        public static final int string4073 = 4073;

        @androidx.annotation.StringRes
        public static final int string4138 = 4138;

        @androidx.annotation.StringRes
        public static final int string4172 = 4172;

        @androidx.annotation.StringRes
        public static final int string4014 = 4014;

        @androidx.annotation.StringRes
        public static final int string4153 = 4153;

        @androidx.annotation.StringRes
        public static final int string4150 = 4150;

        @androidx.annotation.StringRes
        public static final int string4016 = 4016;

        @androidx.annotation.StringRes
        public static final int string4147 = 4147;

        @androidx.annotation.StringRes
        public static final int string4084 = 4084;

        @androidx.annotation.StringRes
        public static final int string4100 = 4100;

        @androidx.annotation.StringRes
        public static final int string4119 = 4119;

        @androidx.annotation.StringRes
        public static final int string4131 = 4131;

        @androidx.annotation.StringRes
        public static final int string4104 = 4104;

        @androidx.annotation.StringRes
        public static final int string4209 = 4209;

        @androidx.annotation.StringRes
        public static final int string4041 = 4041;

        @androidx.annotation.StringRes
        public static final int string4035 = 4035;

        @androidx.annotation.StringRes
        public static final int string4141 = 4141;

        @androidx.annotation.StringRes
        public static final int string4046 = 4046;

        @androidx.annotation.StringRes
        public static final int string4036 = 4036;

        @androidx.annotation.StringRes
        public static final int string4043 = 4043;

        @androidx.annotation.StringRes
        public static final int string4208 = 4208;

        @androidx.annotation.StringRes
        public static final int string4156 = 4156;

        @androidx.annotation.StringRes
        public static final int string4113 = 4113;

        @androidx.annotation.StringRes
        public static final int string3995 = 3995;

        @androidx.annotation.StringRes
        public static final int string4096 = 4096;

        @androidx.annotation.StringRes
        public static final int string4067 = 4067;

        @androidx.annotation.StringRes
        public static final int string4171 = 4171;

        @androidx.annotation.StringRes
        public static final int string4101 = 4101;

        @androidx.annotation.StringRes
        public static final int string4125 = 4125;

        @androidx.annotation.StringRes
        public static final int string4227 = 4227;

        @androidx.annotation.StringRes
        public static final int string4076 = 4076;

        @androidx.annotation.StringRes
        public static final int string4149 = 4149;

        @androidx.annotation.StringRes
        public static final int string4220 = 4220;

        @androidx.annotation.StringRes
        public static final int string4065 = 4065;

        @androidx.annotation.StringRes
        public static final int string4190 = 4190;

        @androidx.annotation.StringRes
        public static final int string4040 = 4040;

        @androidx.annotation.StringRes
        public static final int string4201 = 4201;

        @androidx.annotation.StringRes
        public static final int string4051 = 4051;

        @androidx.annotation.StringRes
        public static final int string4064 = 4064;

        @androidx.annotation.StringRes
        public static final int string4188 = 4188;

        @androidx.annotation.StringRes
        public static final int string4080 = 4080;

        @androidx.annotation.StringRes
        public static final int string4120 = 4120;

        @androidx.annotation.StringRes
        public static final int string4038 = 4038;

        @androidx.annotation.StringRes
        public static final int string4195 = 4195;

        @androidx.annotation.StringRes
        public static final int string4047 = 4047;

        @androidx.annotation.StringRes
        public static final int string4126 = 4126;

        @androidx.annotation.StringRes
        public static final int string4128 = 4128;

        @androidx.annotation.StringRes
        public static final int string4024 = 4024;

        @androidx.annotation.StringRes
        public static final int string4092 = 4092;

        @androidx.annotation.StringRes
        public static final int string4163 = 4163;

        @androidx.annotation.StringRes
        public static final int string4025 = 4025;

        @androidx.annotation.StringRes
        public static final int string4143 = 4143;

        @androidx.annotation.StringRes
        public static final int string4179 = 4179;

        @androidx.annotation.StringRes
        public static final int string4117 = 4117;

        @androidx.annotation.StringRes
        public static final int string4162 = 4162;

        @androidx.annotation.StringRes
        public static final int string4137 = 4137;

        @androidx.annotation.StringRes
        public static final int string4049 = 4049;

        @androidx.annotation.StringRes
        public static final int string4152 = 4152;

        @androidx.annotation.StringRes
        public static final int string4090 = 4090;

        @androidx.annotation.StringRes
        public static final int string4225 = 4225;

        @androidx.annotation.StringRes
        public static final int string4229 = 4229;

        @androidx.annotation.StringRes
        public static final int string4121 = 4121;

        @androidx.annotation.StringRes
        public static final int string4181 = 4181;

        @androidx.annotation.StringRes
        public static final int string4116 = 4116;

        @androidx.annotation.StringRes
        public static final int string4184 = 4184;

        @androidx.annotation.StringRes
        public static final int string4204 = 4204;

        @androidx.annotation.StringRes
        public static final int string4122 = 4122;

        @androidx.annotation.StringRes
        public static final int string4205 = 4205;

        @androidx.annotation.StringRes
        public static final int string4053 = 4053;

        @androidx.annotation.StringRes
        public static final int string4211 = 4211;

        @androidx.annotation.StringRes
        public static final int string4068 = 4068;

        @androidx.annotation.StringRes
        public static final int string4005 = 4005;

        @androidx.annotation.StringRes
        public static final int string4170 = 4170;

        @androidx.annotation.StringRes
        public static final int string4103 = 4103;

        @androidx.annotation.StringRes
        public static final int string4020 = 4020;

        @androidx.annotation.StringRes
        public static final int string4173 = 4173;

        @androidx.annotation.StringRes
        public static final int string4015 = 4015;

        @androidx.annotation.StringRes
        public static final int string4066 = 4066;

        @androidx.annotation.StringRes
        public static final int string4075 = 4075;

        @androidx.annotation.StringRes
        public static final int string4006 = 4006;

        @androidx.annotation.StringRes
        public static final int string4200 = 4200;

        @androidx.annotation.StringRes
        public static final int string4058 = 4058;

        @androidx.annotation.StringRes
        public static final int string4223 = 4223;

        @androidx.annotation.StringRes
        public static final int string4105 = 4105;

        @androidx.annotation.StringRes
        public static final int string4037 = 4037;

        @androidx.annotation.StringRes
        public static final int string4135 = 4135;

        @androidx.annotation.StringRes
        public static final int string4175 = 4175;

        @androidx.annotation.StringRes
        public static final int string4178 = 4178;

        @androidx.annotation.StringRes
        public static final int string4134 = 4134;

        @androidx.annotation.StringRes
        public static final int string4127 = 4127;

        @androidx.annotation.StringRes
        public static final int string4106 = 4106;

        @androidx.annotation.StringRes
        public static final int string4045 = 4045;

        @androidx.annotation.StringRes
        public static final int string4052 = 4052;

        @androidx.annotation.StringRes
        public static final int string4028 = 4028;

        @androidx.annotation.StringRes
        public static final int string4069 = 4069;

        @androidx.annotation.StringRes
        public static final int string4183 = 4183;

        @androidx.annotation.StringRes
        public static final int string4228 = 4228;

        @androidx.annotation.StringRes
        public static final int string4060 = 4060;

        @androidx.annotation.StringRes
        public static final int string4169 = 4169;

        @androidx.annotation.StringRes
        public static final int string4003 = 4003;

        @androidx.annotation.StringRes
        public static final int string4176 = 4176;

        @androidx.annotation.StringRes
        public static final int string4071 = 4071;

        @androidx.annotation.StringRes
        public static final int string4074 = 4074;

        @androidx.annotation.StringRes
        public static final int string4199 = 4199;

        @androidx.annotation.StringRes
        public static final int string4039 = 4039;

        @androidx.annotation.StringRes
        public static final int string4191 = 4191;

        @androidx.annotation.StringRes
        public static final int string4203 = 4203;

        @androidx.annotation.StringRes
        public static final int string4216 = 4216;

        @androidx.annotation.StringRes
        public static final int string4118 = 4118;

        @androidx.annotation.StringRes
        public static final int string4219 = 4219;

        @androidx.annotation.StringRes
        public static final int string4187 = 4187;

        @androidx.annotation.StringRes
        public static final int string4033 = 4033;

        @androidx.annotation.StringRes
        public static final int string4161 = 4161;

        @androidx.annotation.StringRes
        public static final int string4083 = 4083;

        @androidx.annotation.StringRes
        public static final int string4097 = 4097;

    }


    /**
     * Holds a single plural id, 3994. It sits one below the lowest string id and so falls outside
     * both other ranges.
     */
    public static final class Plurals {

        /**
         * PluralsRes lets lint tell this id apart from the string ids around it, even though both
         * are plain ints.
         */
        @androidx.annotation.PluralsRes
        public static final int plurals3994 = 3994;

    }

}
