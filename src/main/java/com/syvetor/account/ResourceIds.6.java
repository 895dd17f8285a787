package com.syvetor.account;
import androidx.annotation.StyleRes;
import androidx.annotation.StyleableRes;

/**
 * Holder for resource identifiers kept as plain int constants, grouped by kind so that a caller
 * picks the group matching the parameter it passes the value to. Every member is static, so
 * nothing here is read through an instance.
 */
public final class ResourceIds {
    public static final class StyleableIds {
        /**
         * Each name is "attr" followed by its own value, so attr4986 holds 4986. Changing a value
         * without renaming the field breaks that pairing, and anything that looks a constant up by
         * name would then find a different number than the name shows.
         */
        @StyleableRes
        public static final int attr4986 = 4986;
        @StyleableRes
        public static final int attr4997 = 4997;
        @StyleableRes
        public static final int attr5275 = 5275;
        @StyleableRes
        public static final int attr5537 = 5537;
        @StyleableRes
        public static final int attr5425 = 5425;
        @StyleableRes
        public static final int attr5632 = 5632;
        @StyleableRes
        public static final int attr5574 = 5574;
        @StyleableRes
        public static final int attr5087 = 5087;
        @StyleableRes
        public static final int attr5372 = 5372;
        /**
         * The values in this group are not in numeric order (6208 comes before 6457, and 6457
         * before 6331). Nothing here relies on declaration order, so entries can be added or moved
         * freely, but a search by value has to scan the whole group.
         */
        @StyleableRes
        public static final int attr6208 = 6208;
        @StyleableRes
        public static final int attr6457 = 6457;
        @StyleableRes
        public static final int attr6331 = 6331;
        @StyleableRes
        public static final int attr5799 = 5799;
    }
    public static final class StyleIds {
        /**
         * These are inlined compile-time constants as well. Editing one of them without rebuilding
         * every dependent class leaves those classes holding the previous number. Nothing links
         * these ints to a generated resource table, so they do not follow changes to that table.
         */
        @StyleRes
        public static final int style4246 = 4246;
        @StyleRes
        public static final int style4852 = 4852;
        @StyleRes
        public static final int style4590 = 4590;
        @StyleRes
        public static final int style4238 = 4238;
        @StyleRes
        public static final int style4472 = 4472;
        @StyleRes
        public static final int style4302 = 4302;
        @StyleRes
        public static final int style4982 = 4982;
        @StyleRes
        public static final int style4334 = 4334;
        @StyleRes
        public static final int style4764 = 4764;
        @StyleRes
        public static final int style4897 = 4897;
        @StyleRes
        public static final int style4363 = 4363;
        @StyleRes
        public static final int style4339 = 4339;
        @StyleRes
        public static final int style4608 = 4608;
        @StyleRes
        public static final int style4519 = 4519;
        @StyleRes
        public static final int style4578 = 4578;
        @StyleRes
        public static final int style4804 = 4804;
        @StyleRes
        public static final int style4860 = 4860;
        @StyleRes
        public static final int style4257 = 4257;
        @StyleRes
        public static final int style4505 = 4505;
        @StyleRes
        public static final int style4954 = 4954;
        @StyleRes
        public static final int style4571 = 4571;
        @StyleRes
        public static final int style4237 = 4237;
        @StyleRes
        public static final int style4325 = 4325;
        @StyleRes
        public static final int style4946 = 4946;
        @StyleRes
        public static final int style4799 = 4799;
        @StyleRes
        public static final int style4244 = 4244;
        @StyleRes
        public static final int style4821 = 4821;
        @StyleRes
        public static final int style4774 = 4774;
        @StyleRes
        public static final int style4400 = 4400;
        @StyleRes
        public static final int style4560 = 4560;
        @StyleRes
        public static final int style4754 = 4754;
        @StyleRes
        public static final int style4910 = 4910;
        /**
         * Declaration order in this group is unrelated to value (4452 follows 4910 here). Code
         * that needs these sorted, such as a range check or a binary search, must sort them
         * itself.
         */
        @StyleRes
        public static final int style4452 = 4452;
        @StyleRes
        public static final int style4573 = 4573;
        @StyleRes
        public static final int style4789 = 4789;
        @StyleRes
        public static final int style4647 = 4647;
        @StyleRes
        public static final int style4546 = 4546;
        @StyleRes
        public static final int style4558 = 4558;
        @StyleRes
        public static final int style4848 = 4848;
        @StyleRes
        public static final int style4902 = 4902;
        @StyleRes
        public static final int style4921 = 4921;
        @StyleRes
        public static final int style4294 = 4294;
        @StyleRes
        public static final int style4271 = 4271;
        @StyleRes
        public static final int style4734 = 4734;
        @StyleRes
        public static final int style4973 = 4973;
        @StyleRes
        public static final int style4382 = 4382;
        @StyleRes
        public static final int style4807 = 4807;
        @StyleRes
        public static final int style4925 = 4925;
        @StyleRes
        public static final int style4956 = 4956;
        @StyleRes
        public static final int style4530 = 4530;
        @StyleRes
        public static final int style4967 = 4967;
        @StyleRes
        public static final int style4262 = 4262;
        @StyleRes
        public static final int style4539 = 4539;
        @StyleRes
        public static final int style4612 = 4612;
        @StyleRes
        public static final int style4802 = 4802;
        @StyleRes
        public static final int style4891 = 4891;
        @StyleRes
        public static final int style4916 = 4916;
        @StyleRes
        public static final int style4458 = 4458;
        @StyleRes
        public static final int style4540 = 4540;
        @StyleRes
        public static final int style4980 = 4980;
        @StyleRes
        public static final int style4425 = 4425;
        @StyleRes
        public static final int style4599 = 4599;
        @StyleRes
        public static final int style4710 = 4710;
        @StyleRes
        public static final int style4695 = 4695;
        @StyleRes
        public static final int style4370 = 4370;
        @StyleRes
        public static final int style4791 = 4791;
        @StyleRes
        public static final int style4713 = 4713;
        @StyleRes
        public static final int style4937 = 4937;
        @StyleRes
        public static final int style4808 = 4808;
        @StyleRes
        public static final int style4642 = 4642;
        @StyleRes
        public static final int style4437 = 4437;
        @StyleRes
        public static final int style4950 = 4950;
        @StyleRes
        public static final int style4559 = 4559;
        @StyleRes
        public static final int style4798 = 4798;
        @StyleRes
        public static final int style4729 = 4729;
        @StyleRes
        public static final int style4480 = 4480;
        @StyleRes
        public static final int style4601 = 4601;
        @StyleRes
        public static final int style4272 = 4272;
        @StyleRes
        public static final int style4491 = 4491;
        @StyleRes
        public static final int style4935 = 4935;
        @StyleRes
        public static final int style4485 = 4485;
        @StyleRes
        public static final int style4730 = 4730;
        @StyleRes
        public static final int style4295 = 4295;
        @StyleRes
        public static final int style4976 = 4976;
        @StyleRes
        public static final int style4252 = 4252;
        @StyleRes
        public static final int style4606 = 4606;
        @StyleRes
        public static final int style4569 = 4569;
        @StyleRes
        public static final int style4536 = 4536;
        @StyleRes
        public static final int style4398 = 4398;
        @StyleRes
        public static final int style4674 = 4674;
        @StyleRes
        public static final int style4269 = 4269;
        @StyleRes
        public static final int style4538 = 4538;
        @StyleRes
        public static final int style4766 = 4766;
        @StyleRes
        public static final int style4948 = 4948;
        @StyleRes
        public static final int style4658 = 4658;
        @StyleRes
        public static final int style4328 = 4328;
        @StyleRes
        public static final int style4508 = 4508;
        @StyleRes
        public static final int style4917 = 4917;
        @StyleRes
        public static final int style4290 = 4290;
        @StyleRes
        public static final int style4832 = 4832;
        @StyleRes
        public static final int style4473 = 4473;
        @StyleRes
        public static final int style4388 = 4388;
        @StyleRes
        public static final int style4258 = 4258;
        @StyleRes
        public static final int style4564 = 4564;
        @StyleRes
        public static final int style4908 = 4908;
        @StyleRes
        public static final int style4794 = 4794;
        @StyleRes
        public static final int style4284 = 4284;
        @StyleRes
        public static final int style4454 = 4454;
        @StyleRes
        public static final int style4512 = 4512;
        @StyleRes
        public static final int style4978 = 4978;
        @StyleRes
        public static final int style4700 = 4700;
        @StyleRes
        public static final int style4317 = 4317;
        @StyleRes
        public static final int style4488 = 4488;
        @StyleRes
        public static final int style4583 = 4583;
        @StyleRes
        public static final int style4534 = 4534;
        @StyleRes
        public static final int style4641 = 4641;
        @StyleRes
        public static final int style4812 = 4812;
        @StyleRes
        public static final int style4479 = 4479;
        @StyleRes
        public static final int style4620 = 4620;
        @StyleRes
        public static final int style4455 = 4455;
        @StyleRes
        public static final int style4514 = 4514;
        @StyleRes
        public static final int style4811 = 4811;
        @StyleRes
        public static final int style4733 = 4733;
        @StyleRes
        public static final int style4350 = 4350;
        @StyleRes
        public static final int style4251 = 4251;
        @StyleRes
        public static final int style4461 = 4461;
        @StyleRes
        public static final int style4373 = 4373;
        @StyleRes
        public static final int style4429 = 4429;
        @StyleRes
        public static final int style4706 = 4706;
        @StyleRes
        public static final int style4901 = 4901;
        @StyleRes
        public static final int style4649 = 4649;
        @StyleRes
        public static final int style4903 = 4903;
        @StyleRes
        public static final int style4752 = 4752;
        @StyleRes
        public static final int style4769 = 4769;
        @StyleRes
        public static final int style4527 = 4527;
        @StyleRes
        public static final int style4660 = 4660;
        @StyleRes
        public static final int style4348 = 4348;
        @StyleRes
        public static final int style4770 = 4770;
        @StyleRes
        public static final int style4628 = 4628;
        @StyleRes
        public static final int style4436 = 4436;
        @StyleRes
        public static final int style4248 = 4248;
        @StyleRes
        public static final int style4471 = 4471;
        @StyleRes
        public static final int style4531 = 4531;
        @StyleRes
        public static final int style4907 = 4907;
        @StyleRes
        public static final int style4574 = 4574;
        @StyleRes
        public static final int style4338 = 4338;
        @StyleRes
        public static final int style4236 = 4236;
        @StyleRes
        public static final int style4690 = 4690;
        @StyleRes
        public static final int style4772 = 4772;
        @StyleRes
        public static final int style4270 = 4270;
        @StyleRes
        public static final int style4399 = 4399;
        @StyleRes
        public static final int style4349 = 4349;
        @StyleRes
        public static final int style4753 = 4753;
        @StyleRes
        public static final int style4698 = 4698;
        @StyleRes
        public static final int style4758 = 4758;
        @StyleRes
        public static final int style4639 = 4639;
        @StyleRes
        public static final int style4296 = 4296;
        @StyleRes
        public static final int style4813 = 4813;
        @StyleRes
        public static final int style4369 = 4369;
        @StyleRes
        public static final int style4873 = 4873;
        @StyleRes
        public static final int style4586 = 4586;
        @StyleRes
        public static final int style4792 = 4792;
        @StyleRes
        public static final int style4715 = 4715;
        @StyleRes
        public static final int style4434 = 4434;
        @StyleRes
        public static final int style4372 = 4372;
        @StyleRes
        public static final int style4240 = 4240;
        @StyleRes
        public static final int style4619 = 4619;
        @StyleRes
        public static final int style4668 = 4668;
        @StyleRes
        public static final int style4681 = 4681;
        @StyleRes
        public static final int style4547 = 4547;
        @StyleRes
        public static final int style4263 = 4263;
        @StyleRes
        public static final int style4900 = 4900;
        @StyleRes
        public static final int style4721 = 4721;
        @StyleRes
        public static final int style4894 = 4894;
        @StyleRes
        public static final int style4299 = 4299;
        @StyleRes
        public static final int style4555 = 4555;
        @StyleRes
        public static final int style4509 = 4509;
        @StyleRes
        public static final int style4466 = 4466;
        @StyleRes
        public static final int style4725 = 4725;
        @StyleRes
        public static final int style4417 = 4417;
        @StyleRes
        public static final int style4407 = 4407;
        @StyleRes
        public static final int style4958 = 4958;
        @StyleRes
        public static final int style4879 = 4879;
        @StyleRes
        public static final int style4983 = 4983;
        @StyleRes
        public static final int style4474 = 4474;
        @StyleRes
        public static final int style4703 = 4703;
        @StyleRes
        public static final int style4881 = 4881;
        @StyleRes
        public static final int style4826 = 4826;
        @StyleRes
        public static final int style4962 = 4962;
        @StyleRes
        public static final int style4895 = 4895;
        @StyleRes
        public static final int style4395 = 4395;
        @StyleRes
        public static final int style4968 = 4968;
        @StyleRes
        public static final int style4972 = 4972;
        @StyleRes
        public static final int style4352 = 4352;
        @StyleRes
        public static final int style4249 = 4249;
        @StyleRes
        public static final int style4664 = 4664;
        @StyleRes
        public static final int style4310 = 4310;
        @StyleRes
        public static final int style4408 = 4408;
        @StyleRes
        public static final int style4510 = 4510;
        @StyleRes
        public static final int style4610 = 4610;
        @StyleRes
        public static final int style4880 = 4880;
        @StyleRes
        public static final int style4575 = 4575;
        @StyleRes
        public static final int style4385 = 4385;
        @StyleRes
        public static final int style4653 = 4653;
        @StyleRes
        public static final int style4836 = 4836;
        @StyleRes
        public static final int style4712 = 4712;
        @StyleRes
        public static final int style4872 = 4872;
        @StyleRes
        public static final int style4892 = 4892;
        @StyleRes
        public static final int style4267 = 4267;
        @StyleRes
        public static final int style4844 = 4844;
        @StyleRes
        public static final int style4579 = 4579;
        @StyleRes
        public static final int style4494 = 4494;
        @StyleRes
        public static final int style4977 = 4977;
        @StyleRes
        public static final int style4331 = 4331;
        @StyleRes
        public static final int style4241 = 4241;
        @StyleRes
        public static final int style4847 = 4847;
        @StyleRes
        public static final int style4261 = 4261;
        @StyleRes
        public static final int style4701 = 4701;
        @StyleRes
        public static final int style4975 = 4975;
        @StyleRes
        public static final int style4805 = 4805;
        @StyleRes
        public static final int style4321 = 4321;
        @StyleRes
        public static final int style4406 = 4406;
        @StyleRes
        public static final int style4364 = 4364;
        @StyleRes
        public static final int style4670 = 4670;
        @StyleRes
        public static final int style4919 = 4919;
        @StyleRes
        public static final int style4250 = 4250;
        @StyleRes
        public static final int style4355 = 4355;
        @StyleRes
        public static final int style4849 = 4849;
        @StyleRes
        public static final int style4869 = 4869;
        @StyleRes
        public static final int style4326 = 4326;
        @StyleRes
        public static final int style4666 = 4666;
        @StyleRes
        public static final int style4970 = 4970;
        @StyleRes
        public static final int style4379 = 4379;
        @StyleRes
        public static final int style4603 = 4603;
        @StyleRes
        public static final int style4768 = 4768;
        @StyleRes
        public static final int style4817 = 4817;
        @StyleRes
        public static final int style4605 = 4605;
        @StyleRes
        public static final int style4714 = 4714;
        @StyleRes
        public static final int style4952 = 4952;
        @StyleRes
        public static final int style4763 = 4763;
        @StyleRes
        public static final int style4778 = 4778;
        @StyleRes
        public static final int style4446 = 4446;
        @StyleRes
        public static final int style4643 = 4643;
        @StyleRes
        public static final int style4329 = 4329;
        @StyleRes
        public static final int style4785 = 4785;
        @StyleRes
        public static final int style4825 = 4825;
        @StyleRes
        public static final int style4521 = 4521;
        @StyleRes
        public static final int style4499 = 4499;
        @StyleRes
        public static final int style4644 = 4644;
        @StyleRes
        public static final int style4749 = 4749;
        @StyleRes
        public static final int style4282 = 4282;
        @StyleRes
        public static final int style4624 = 4624;
        @StyleRes
        public static final int style4735 = 4735;
        @StyleRes
        public static final int style4739 = 4739;
        @StyleRes
        public static final int style4450 = 4450;
        @StyleRes
        public static final int style4830 = 4830;
        @StyleRes
        public static final int style4447 = 4447;
        @StyleRes
        public static final int style4974 = 4974;
        @StyleRes
        public static final int style4397 = 4397;
        @StyleRes
        public static final int style4685 = 4685;
        @StyleRes
        public static final int style4855 = 4855;
        @StyleRes
        public static final int style4944 = 4944;
        @StyleRes
        public static final int style4963 = 4963;
        @StyleRes
        public static final int style4940 = 4940;
        @StyleRes
        public static final int style4470 = 4470;
        @StyleRes
        public static final int style4303 = 4303;
        @StyleRes
        public static final int style4819 = 4819;
        @StyleRes
        public static final int style4274 = 4274;
        @StyleRes
        public static final int style4301 = 4301;
        @StyleRes
        public static final int style4581 = 4581;
        @StyleRes
        public static final int style4584 = 4584;
        @StyleRes
        public static final int style4709 = 4709;
        @StyleRes
        public static final int style4765 = 4765;
        @StyleRes
        public static final int style4875 = 4875;
        @StyleRes
        public static final int style4552 = 4552;
        @StyleRes
        public static final int style4672 = 4672;
        @StyleRes
        public static final int style4239 = 4239;
        @StyleRes
        public static final int style4885 = 4885;
        @StyleRes
        public static final int style4868 = 4868;
        @StyleRes
        public static final int style4486 = 4486;
        @StyleRes
        public static final int style4253 = 4253;
        @StyleRes
        public static final int style4775 = 4775;
        @StyleRes
        public static final int style4747 = 4747;
        @StyleRes
        public static final int style4404 = 4404;
        @StyleRes
        public static final int style4632 = 4632;
        @StyleRes
        public static final int style4692 = 4692;
        @StyleRes
        public static final int style4312 = 4312;
        @StyleRes
        public static final int style4433 = 4433;
        @StyleRes
        public static final int style4515 = 4515;
        @StyleRes
        public static final int style4887 = 4887;
        @StyleRes
        public static final int style4420 = 4420;
        @StyleRes
        public static final int style4607 = 4607;
        @StyleRes
        public static final int style4333 = 4333;
        @StyleRes
        public static final int style4837 = 4837;
        @StyleRes
        public static final int style4788 = 4788;
        @StyleRes
        public static final int style4800 = 4800;
        @StyleRes
        public static final int style4394 = 4394;
        @StyleRes
        public static final int style4969 = 4969;
        @StyleRes
        public static final int style4838 = 4838;
        @StyleRes
        public static final int style4376 = 4376;
        @StyleRes
        public static final int style4629 = 4629;
        @StyleRes
        public static final int style4854 = 4854;
        @StyleRes
        public static final int style4476 = 4476;
        @StyleRes
        public static final int style4673 = 4673;
        @StyleRes
        public static final int style4784 = 4784;
        @StyleRes
        public static final int style4979 = 4979;
        @StyleRes
        public static final int style4598 = 4598;
        @StyleRes
        public static final int style4384 = 4384;
        @StyleRes
        public static final int style4913 = 4913;
        @StyleRes
        public static final int style4380 = 4380;
        @StyleRes
        public static final int style4518 = 4518;
        @StyleRes
        public static final int style4322 = 4322;
        @StyleRes
        public static final int style4723 = 4723;
        @StyleRes
        public static final int style4889 = 4889;
        @StyleRes
        public static final int style4597 = 4597;
        @StyleRes
        public static final int style4565 = 4565;
        @StyleRes
        public static final int style4259 = 4259;
        @StyleRes
        public static final int style4405 = 4405;
        @StyleRes
        public static final int style4347 = 4347;
        @StyleRes
        public static final int style4645 = 4645;
        @StyleRes
        public static final int style4453 = 4453;
        @StyleRes
        public static final int style4857 = 4857;
        @StyleRes
        public static final int style4704 = 4704;
        @StyleRes
        public static final int style4557 = 4557;
        @StyleRes
        public static final int style4562 = 4562;
        @StyleRes
        public static final int style4432 = 4432;
        @StyleRes
        public static final int style4570 = 4570;
        @StyleRes
        public static final int style4941 = 4941;
        @StyleRes
        public static final int style4686 = 4686;
        @StyleRes
        public static final int style4634 = 4634;
        @StyleRes
        public static final int style4513 = 4513;
        @StyleRes
        public static final int style4738 = 4738;
        @StyleRes
        public static final int style4242 = 4242;
        @StyleRes
        public static final int style4878 = 4878;
        @StyleRes
        public static final int style4626 = 4626;
        @StyleRes
        public static final int style4391 = 4391;
        @StyleRes
        public static final int style4517 = 4517;
        @StyleRes
        public static final int style4544 = 4544;
        /**
         * Last entry of the group. New style constants can go anywhere in the class, because the
         * declaration order of static final ints affects neither their values nor how callers
         * resolve them.
         */
        @StyleRes
        public static final int style4319 = 4319;
    }
}
