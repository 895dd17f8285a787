/*
 * Copies two boolean intent extras into a StartFlowAdPageActivity's requestStoragePermission and
 * addWidget fields, using each field's current value as the default when an extra is absent. It
 * runs from the ARouter.inject call in that activity's onCreate, so the flags are set before the
 * splash is set up.
 */
package com.syvetor.main;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syvetor.vipgift.StringDecoder;

public class StartFlowAdPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StartFlowAdPageActivity substitute = (StartFlowAdPageActivity)target;
    substitute.requestStoragePermission = substitute.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), substitute.requestStoragePermission);
    substitute.addWidget = substitute.getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{},
      new byte[]{}), substitute.addWidget);
  }
}
