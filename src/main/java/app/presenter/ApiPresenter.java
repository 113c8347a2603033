package app.presenter;

import app.api.RetailApi;

/**
 * Base of the models under app.presenter and app.presenter2 that reach the server through
 * RetailApi. Subclasses read the api field directly; release() and onDestroy() are the hooks they
 * override to free what they hold.
 */
public abstract class ApiPresenter {
  protected final RetailApi api;

  public ApiPresenter(RetailApi api) {
    this.api = api;
  }

  /**
   * The model contracts are Refreshable; a model keeps no screen state, so there is nothing to
   * reload here.
   */
  public void refresh() {

  }

  /**
   * Frees what the model holds; the base holds nothing beyond the api.
   */
  public void release() {

  }

  /**
   * Called when the owning presenter goes away; hands over to release().
   */
  public void onDestroy() {
    release();
  }
}
