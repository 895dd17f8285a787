package com.syvetor.account;
import androidx.annotation.StyleRes;

/**
 * Holds only int constants and no behaviour. Every field is a static final int set from a literal,
 * which makes it a compile-time constant. Java copies such a value into each class that reads it.
 * A changed value therefore reaches only the callers that are recompiled, and stale copies
 * elsewhere keep the old number. Because they are constants, these fields can also serve as switch
 * case labels.
 */
public final class ResourceIds {
    /**
     * Each name is "style" followed by the decimal form of that field's own hex value. Java
     * rejects two fields with the same name, so as long as this rule holds, no two fields can
     * share a value. A new entry should follow the same rule, with its name built from its value.
     * The fields are in no numeric order. Callers reach them by name, so moving lines changes
     * nothing. The values run from 0x108b (4235) to 0x1378 (4984), and many numbers in that span
     * have no field.
     */
    public static final class StyleIds{
        @StyleRes public static final int style4236 = 0x108c;
        @StyleRes public static final int style4318 = 0x10de;
        @StyleRes public static final int style4846 = 0x12ee;
        @StyleRes public static final int style4633 = 0x1219;
        @StyleRes public static final int style4422 = 0x1146;
        @StyleRes public static final int style4354 = 0x1102;
        @StyleRes public static final int style4288 = 0x10c0;
        @StyleRes public static final int style4602 = 0x11fa;
        @StyleRes public static final int style4702 = 0x125e;
        @StyleRes public static final int style4297 = 0x10c9;
        /**
         * Another example of the rule: 0x135d = 0x1300 + 0x5d = 4864 + 93 = 4957.
         */
        @StyleRes public static final int style4957 = 0x135d;
        @StyleRes public static final int style4566 = 0x11d6;
        @StyleRes public static final int style4464 = 0x1170;
        @StyleRes public static final int style4523 = 0x11ab;
        @StyleRes public static final int style4462 = 0x116e;
        @StyleRes public static final int style4561 = 0x11d1;
        @StyleRes public static final int style4335 = 0x10ef;
        @StyleRes public static final int style4651 = 0x122b;
        @StyleRes public static final int style4693 = 0x1255;
        @StyleRes public static final int style4732 = 0x127c;
        @StyleRes public static final int style4843 = 0x12eb;
        @StyleRes public static final int style4495 = 0x118f;
        /**
         * 0x1318 = 4864 + 24 = 4888. Hex digits above 9 are not needed for the rule to hold; only
         * the decimal total has to match the name.
         */
        @StyleRes public static final int style4888 = 0x1318;
        @StyleRes public static final int style4442 = 0x115a;
        @StyleRes public static final int style4342 = 0x10f6;
        @StyleRes public static final int style4438 = 0x1156;
        @StyleRes public static final int style4386 = 0x1122;
        @StyleRes public static final int style4351 = 0x10ff;
        @StyleRes public static final int style4541 = 0x11bd;
        @StyleRes public static final int style4266 = 0x10aa;
        @StyleRes public static final int style4745 = 0x1289;
        @StyleRes public static final int style4796 = 0x12bc;
        @StyleRes public static final int style4501 = 0x1195;
        @StyleRes public static final int style4833 = 0x12e1;
        @StyleRes public static final int style4965 = 0x1365;
        @StyleRes public static final int style4877 = 0x130d;
        @StyleRes public static final int style4797 = 0x12bd;
        @StyleRes public static final int style4609 = 0x1201;
        @StyleRes public static final int style4737 = 0x1281;
        @StyleRes public static final int style4662 = 0x1236;
        @StyleRes public static final int style4699 = 0x125b;
        @StyleRes public static final int style4718 = 0x126e;
        @StyleRes public static final int style4600 = 0x11f8;
        @StyleRes public static final int style4661 = 0x1235;
        @StyleRes public static final int style4327 = 0x10e7;
        @StyleRes public static final int style4551 = 0x11c7;
        @StyleRes public static final int style4711 = 0x1267;
        @StyleRes public static final int style4740 = 0x1284;
        @StyleRes public static final int style4724 = 0x1274;
        @StyleRes public static final int style4247 = 0x1097;
        @StyleRes public static final int style4782 = 0x12ae;
        @StyleRes public static final int style4582 = 0x11e6;
        @StyleRes public static final int style4679 = 0x1247;
        @StyleRes public static final int style4426 = 0x114a;
        @StyleRes public static final int style4576 = 0x11e0;
        @StyleRes public static final int style4929 = 0x1341;
        @StyleRes public static final int style4654 = 0x122e;
        @StyleRes public static final int style4981 = 0x1375;
        @StyleRes public static final int style4457 = 0x1169;
        @StyleRes public static final int style4618 = 0x120a;
        @StyleRes public static final int style4905 = 0x1329;
        @StyleRes public static final int style4414 = 0x113e;
        @StyleRes public static final int style4554 = 0x11ca;
        @StyleRes public static final int style4790 = 0x12b6;
        @StyleRes public static final int style4313 = 0x10d9;
        @StyleRes public static final int style4884 = 0x1314;
        @StyleRes public static final int style4667 = 0x123b;
        @StyleRes public static final int style4859 = 0x12fb;
        @StyleRes public static final int style4378 = 0x111a;
        @StyleRes public static final int style4671 = 0x123f;
        @StyleRes public static final int style4934 = 0x1346;
        @StyleRes public static final int style4412 = 0x113c;
        @StyleRes public static final int style4254 = 0x109e;
        @StyleRes public static final int style4874 = 0x130a;
        @StyleRes public static final int style4705 = 0x1261;
        @StyleRes public static final int style4393 = 0x1129;
        @StyleRes public static final int style4656 = 0x1230;
        @StyleRes public static final int style4390 = 0x1126;
        @StyleRes public static final int style4256 = 0x10a0;
        @StyleRes public static final int style4676 = 0x1244;
        @StyleRes public static final int style4387 = 0x1123;
        @StyleRes public static final int style4548 = 0x11c4;
        @StyleRes public static final int style4646 = 0x1226;
        @StyleRes public static final int style4324 = 0x10e4;
        @StyleRes public static final int style4727 = 0x1277;
        @StyleRes public static final int style4593 = 0x11f1;
        @StyleRes public static final int style4760 = 0x1298;
        @StyleRes public static final int style4503 = 0x1197;
        @StyleRes public static final int style4340 = 0x10f4;
        @StyleRes public static final int style4359 = 0x1107;
        @StyleRes public static final int style4371 = 0x1113;
        @StyleRes public static final int style4511 = 0x119f;
        @StyleRes public static final int style4344 = 0x10f8;
        @StyleRes public static final int style4577 = 0x11e1;
        @StyleRes public static final int style4542 = 0x11be;
        @StyleRes public static final int style4942 = 0x134e;
        @StyleRes public static final int style4533 = 0x11b5;
        @StyleRes public static final int style4526 = 0x11ae;
        @StyleRes public static final int style4449 = 0x1161;
        @StyleRes public static final int style4545 = 0x11c1;
        @StyleRes public static final int style4281 = 0x10b9;
        @StyleRes public static final int style4801 = 0x12c1;
        @StyleRes public static final int style4580 = 0x11e4;
        @StyleRes public static final int style4909 = 0x132d;
        @StyleRes public static final int style4816 = 0x12d0;
        @StyleRes public static final int style4490 = 0x118a;
        @StyleRes public static final int style4810 = 0x12ca;
        @StyleRes public static final int style4684 = 0x124c;
        @StyleRes public static final int style4275 = 0x10b3;
        @StyleRes public static final int style4563 = 0x11d3;
        @StyleRes public static final int style4767 = 0x129f;
        @StyleRes public static final int style4483 = 0x1183;
        @StyleRes public static final int style4381 = 0x111d;
        @StyleRes public static final int style4783 = 0x12af;
        @StyleRes public static final int style4529 = 0x11b1;
        @StyleRes public static final int style4475 = 0x117b;
        @StyleRes public static final int style4484 = 0x1184;
        @StyleRes public static final int style4596 = 0x11f4;
        @StyleRes public static final int style4286 = 0x10be;
        @StyleRes public static final int style4543 = 0x11bf;
        @StyleRes public static final int style4276 = 0x10b4;
        @StyleRes public static final int style4283 = 0x10bb;
        @StyleRes public static final int style4448 = 0x1160;
        @StyleRes public static final int style4931 = 0x1343;
        @StyleRes public static final int style4780 = 0x12ac;
        @StyleRes public static final int style4773 = 0x12a5;
        @StyleRes public static final int style4893 = 0x131d;
        @StyleRes public static final int style4840 = 0x12e8;
        @StyleRes public static final int style4625 = 0x1211;
        @StyleRes public static final int style4719 = 0x126f;
        @StyleRes public static final int style4396 = 0x112c;
        @StyleRes public static final int style4353 = 0x1101;
        /**
         * This is the lowest value in the class: 0x108b = 4096 + 128 + 11 = 4235. An entry below
         * it would widen the range given above the class.
         */
        @StyleRes public static final int style4235 = 0x108b;
        @StyleRes public static final int style4953 = 0x1359;
        @StyleRes public static final int style4926 = 0x133e;
        @StyleRes public static final int style4776 = 0x12a8;
        @StyleRes public static final int style4818 = 0x12d2;
        @StyleRes public static final int style4822 = 0x12d6;
        @StyleRes public static final int style4683 = 0x124b;
        @StyleRes public static final int style4726 = 0x1276;
        @StyleRes public static final int style4904 = 0x1328;
        @StyleRes public static final int style4336 = 0x10f0;
        @StyleRes public static final int style4307 = 0x10d3;
        @StyleRes public static final int style4707 = 0x1263;
        @StyleRes public static final int style4411 = 0x113b;
        @StyleRes public static final int style4922 = 0x133a;
        @StyleRes public static final int style4341 = 0x10f5;
        @StyleRes public static final int style4689 = 0x1251;
        @StyleRes public static final int style4655 = 0x122f;
        @StyleRes public static final int style4506 = 0x119a;
        @StyleRes public static final int style4850 = 0x12f2;
        @StyleRes public static final int style4365 = 0x110d;
        @StyleRes public static final int style4487 = 0x1187;
        @StyleRes public static final int style4467 = 0x1173;
        @StyleRes public static final int style4589 = 0x11ed;
        @StyleRes public static final int style4567 = 0x11d7;
        @StyleRes public static final int style4316 = 0x10dc;
        @StyleRes public static final int style4389 = 0x1125;
        @StyleRes public static final int style4955 = 0x135b;
        @StyleRes public static final int style4460 = 0x116c;
        @StyleRes public static final int style4305 = 0x10d1;
        @StyleRes public static final int style4960 = 0x1360;
        @StyleRes public static final int style4659 = 0x1233;
        @StyleRes public static final int style4478 = 0x117e;
        @StyleRes public static final int style4793 = 0x12b9;
        @StyleRes public static final int style4430 = 0x114e;
        @StyleRes public static final int style4920 = 0x1338;
        @StyleRes public static final int style4280 = 0x10b8;
        @StyleRes public static final int style4441 = 0x1159;
        @StyleRes public static final int style4961 = 0x1361;
        @StyleRes public static final int style4500 = 0x1194;
        @StyleRes public static final int style4623 = 0x120f;
        @StyleRes public static final int style4291 = 0x10c3;
        @StyleRes public static final int style4304 = 0x10d0;
        @StyleRes public static final int style4428 = 0x114c;
        @StyleRes public static final int style4320 = 0x10e0;
        @StyleRes public static final int style4360 = 0x1108;
        @StyleRes public static final int style4637 = 0x121d;
        @StyleRes public static final int style4278 = 0x10b6;
        @StyleRes public static final int style4842 = 0x12ea;
        @StyleRes public static final int style4435 = 0x1153;
        @StyleRes public static final int style4743 = 0x1287;
        @StyleRes public static final int style4287 = 0x10bf;
        @StyleRes public static final int style4366 = 0x110e;
        @StyleRes public static final int style4368 = 0x1110;
        @StyleRes public static final int style4890 = 0x131a;
        @StyleRes public static final int style4264 = 0x10a8;
        @StyleRes public static final int style4759 = 0x1297;
        @StyleRes public static final int style4332 = 0x10ec;
        @StyleRes public static final int style4866 = 0x1302;
        @StyleRes public static final int style4498 = 0x1192;
        @StyleRes public static final int style4835 = 0x12e3;
        @StyleRes public static final int style4657 = 0x1231;
        @StyleRes public static final int style4617 = 0x1209;
        @StyleRes public static final int style4556 = 0x11cc;
        @StyleRes public static final int style4687 = 0x124f;
        @StyleRes public static final int style4403 = 0x1133;
        @StyleRes public static final int style4265 = 0x10a9;
        @StyleRes public static final int style4631 = 0x1217;
        @StyleRes public static final int style4489 = 0x1189;
        @StyleRes public static final int style4553 = 0x11c9;
        @StyleRes public static final int style4613 = 0x1205;
        @StyleRes public static final int style4949 = 0x1355;
        @StyleRes public static final int style4383 = 0x111f;
        @StyleRes public static final int style4419 = 0x1143;
        @StyleRes public static final int style4871 = 0x1307;
        @StyleRes public static final int style4959 = 0x135f;
        @StyleRes public static final int style4357 = 0x1105;
        @StyleRes public static final int style4524 = 0x11ac;
        @StyleRes public static final int style4865 = 0x1301;
        @StyleRes public static final int style4502 = 0x1196;
        @StyleRes public static final int style4914 = 0x1332;
        @StyleRes public static final int style4930 = 0x1342;
        @StyleRes public static final int style4896 = 0x1320;
        @StyleRes public static final int style4402 = 0x1132;
        @StyleRes public static final int style4697 = 0x1259;
        @StyleRes public static final int style4604 = 0x11fc;
        @StyleRes public static final int style4377 = 0x1119;
        @StyleRes public static final int style4289 = 0x10c1;
        @StyleRes public static final int style4943 = 0x134f;
        @StyleRes public static final int style4635 = 0x121b;
        @StyleRes public static final int style4918 = 0x1336;
        @StyleRes public static final int style4392 = 0x1128;
        @StyleRes public static final int style4585 = 0x11e9;
        @StyleRes public static final int style4330 = 0x10ea;
        @StyleRes public static final int style4933 = 0x1345;
        @StyleRes public static final int style4497 = 0x1191;
        @StyleRes public static final int style4677 = 0x1245;
        @StyleRes public static final int style4862 = 0x12fe;
        @StyleRes public static final int style4595 = 0x11f3;
        @StyleRes public static final int style4927 = 0x133f;
        @StyleRes public static final int style4465 = 0x1171;
        @StyleRes public static final int style4469 = 0x1175;
        @StyleRes public static final int style4678 = 0x1246;
        @StyleRes public static final int style4361 = 0x1109;
        @StyleRes public static final int style4746 = 0x128a;
        @StyleRes public static final int style4537 = 0x11b9;
        @StyleRes public static final int style4421 = 0x1145;
        @StyleRes public static final int style4736 = 0x1280;
        @StyleRes public static final int style4691 = 0x1253;
        /**
         * This is the highest value in the class: 0x1378 = 4864 + 7 * 16 + 8 = 4984. An entry
         * above it would widen the range given above the class.
         */
        @StyleRes public static final int style4984 = 0x1378;
        @StyleRes public static final int style4356 = 0x1104;
        @StyleRes public static final int style4834 = 0x12e2;
        @StyleRes public static final int style4424 = 0x1148;
        @StyleRes public static final int style4444 = 0x115c;
        @StyleRes public static final int style4924 = 0x133c;
        @StyleRes public static final int style4362 = 0x110a;
        @StyleRes public static final int style4445 = 0x115d;
        @StyleRes public static final int style4293 = 0x10c5;
        @StyleRes public static final int style4451 = 0x1163;
        @StyleRes public static final int style4308 = 0x10d4;
        @StyleRes public static final int style4755 = 0x1293;
        @StyleRes public static final int style4761 = 0x1299;
        @StyleRes public static final int style4939 = 0x134b;
        @StyleRes public static final int style4245 = 0x1095;
        @StyleRes public static final int style4630 = 0x1216;
        @StyleRes public static final int style4410 = 0x113a;
        @StyleRes public static final int style4652 = 0x122c;
        @StyleRes public static final int style4756 = 0x1294;
        @StyleRes public static final int style4863 = 0x12ff;
        @StyleRes public static final int style4343 = 0x10f7;
        @StyleRes public static final int style4260 = 0x10a4;
        @StyleRes public static final int style4809 = 0x12c9;
        @StyleRes public static final int style4413 = 0x113d;
        @StyleRes public static final int style4720 = 0x1270;
        @StyleRes public static final int style4255 = 0x109f;
        @StyleRes public static final int style4779 = 0x12ab;
        @StyleRes public static final int style4614 = 0x1206;
        @StyleRes public static final int style4741 = 0x1285;
        @StyleRes public static final int style4803 = 0x12c3;
        @StyleRes public static final int style4717 = 0x126d;
        @StyleRes public static final int style4648 = 0x1228;
        @StyleRes public static final int style4928 = 0x1340;
        @StyleRes public static final int style4731 = 0x127b;
        @StyleRes public static final int style4306 = 0x10d2;
        @StyleRes public static final int style4964 = 0x1364;
        @StyleRes public static final int style4841 = 0x12e9;
        @StyleRes public static final int style4858 = 0x12fa;
        @StyleRes public static final int style4315 = 0x10db;
        @StyleRes public static final int style4831 = 0x12df;
        @StyleRes public static final int style4615 = 0x1207;
        @StyleRes public static final int style4757 = 0x1295;
        @StyleRes public static final int style4786 = 0x12b2;
        @StyleRes public static final int style4592 = 0x11f0;
        @StyleRes public static final int style4911 = 0x132f;
        @StyleRes public static final int style4951 = 0x1357;
        @StyleRes public static final int style4246 = 0x1096;
        @StyleRes public static final int style4440 = 0x1158;
        @StyleRes public static final int style4298 = 0x10ca;
        @StyleRes public static final int style4708 = 0x1264;
        @StyleRes public static final int style4463 = 0x116f;
        @StyleRes public static final int style4688 = 0x1250;
        @StyleRes public static final int style4912 = 0x1330;
        @StyleRes public static final int style4640 = 0x1220;
        @StyleRes public static final int style4945 = 0x1351;
        @StyleRes public static final int style4823 = 0x12d7;
        @StyleRes public static final int style4716 = 0x126c;
        @StyleRes public static final int style4694 = 0x1256;
        @StyleRes public static final int style4828 = 0x12dc;
        @StyleRes public static final int style4345 = 0x10f9;
        @StyleRes public static final int style4482 = 0x1182;
        @StyleRes public static final int style4751 = 0x128f;
        @StyleRes public static final int style4493 = 0x118d;
        @StyleRes public static final int style4638 = 0x121e;
        @StyleRes public static final int style4277 = 0x10b5;
        @StyleRes public static final int style4867 = 0x1303;
        @StyleRes public static final int style4781 = 0x12ad;
        @StyleRes public static final int style4665 = 0x1239;
        @StyleRes public static final int style4375 = 0x1117;
        @StyleRes public static final int style4415 = 0x113f;
        @StyleRes public static final int style4418 = 0x1142;
        @StyleRes public static final int style4627 = 0x1213;
        @StyleRes public static final int style4481 = 0x1181;
        @StyleRes public static final int style4492 = 0x118c;
        @StyleRes public static final int style4906 = 0x132a;
        @StyleRes public static final int style4864 = 0x1300;
        @StyleRes public static final int style4883 = 0x1313;
        @StyleRes public static final int style4374 = 0x1116;
        @StyleRes public static final int style4367 = 0x110f;
        @StyleRes public static final int style4771 = 0x12a3;
        @StyleRes public static final int style4346 = 0x10fa;
        @StyleRes public static final int style4285 = 0x10bd;
        @StyleRes public static final int style4853 = 0x12f5;
        @StyleRes public static final int style4742 = 0x1286;
        @StyleRes public static final int style4292 = 0x10c4;
        @StyleRes public static final int style4550 = 0x11c6;
        @StyleRes public static final int style4898 = 0x1322;
        @StyleRes public static final int style4795 = 0x12bb;
        @StyleRes public static final int style4268 = 0x10ac;
        @StyleRes public static final int style4845 = 0x12ed;
        @StyleRes public static final int style4829 = 0x12dd;
        @StyleRes public static final int style4947 = 0x1353;
        @StyleRes public static final int style4815 = 0x12cf;
        @StyleRes public static final int style4309 = 0x10d5;
        @StyleRes public static final int style4423 = 0x1147;
        @StyleRes public static final int style4680 = 0x1248;
        @StyleRes public static final int style4572 = 0x11dc;
        @StyleRes public static final int style4468 = 0x1174;
        @StyleRes public static final int style4496 = 0x1190;
        @StyleRes public static final int style4923 = 0x133b;
        @StyleRes public static final int style4682 = 0x124a;
        @StyleRes public static final int style4522 = 0x11aa;
        @StyleRes public static final int style4827 = 0x12db;
        @StyleRes public static final int style4504 = 0x1198;
        @StyleRes public static final int style4886 = 0x1316;
        @StyleRes public static final int style4477 = 0x117d;
        @StyleRes public static final int style4300 = 0x10cc;
        @StyleRes public static final int style4915 = 0x1333;
        @StyleRes public static final int style4616 = 0x1208;
        @StyleRes public static final int style4528 = 0x11b0;
        @StyleRes public static final int style4409 = 0x1139;
        @StyleRes public static final int style4762 = 0x129a;
        @StyleRes public static final int style4971 = 0x136b;
        @StyleRes public static final int style4243 = 0x1093;
        /**
         * The last line carries no special meaning; it is not the highest or lowest value. A new
         * entry can go anywhere in the block.
         */
        @StyleRes public static final int style4587 = 0x11eb;
    }
}
