/*
 * Supplies ContactHelper for Dagger with no dependencies. create always returns the one factory
 * held lazily in Holder, but each get() still builds a new ContactHelper.
 */
package com.obritra.android.ui.modules.contact;

import dagger.internal.Factory;

public final class ContactHelperFactory implements Factory<ContactHelper> {
  @Override
  public ContactHelper get() {
    return newInstance();
  }

  public static ContactHelperFactory create() {
    return Holder.INSTANCE;
  }

  public static ContactHelper newInstance() {
    return new ContactHelper();
  }

  private static final class Holder {
    private static final ContactHelperFactory INSTANCE = new ContactHelperFactory();
  }
}
