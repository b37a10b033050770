/*
 * Dagger factory for DialogManager: a single shared factory instance whose get builds a new
 * DialogManager on every call.
 */
package apploading.android.dialogs;

import dagger.internal.Factory;

public final class DialogManager_Factory implements Factory<DialogManager> {
  private static final DialogManager_Factory INSTANCE = new DialogManager_Factory();

  @Override
  public DialogManager get() {
    return new DialogManager();
  }

  public static Factory<DialogManager> create() {
    return INSTANCE;
  }
}
