/*
 * Adds no calls of its own to ApiPresenter; it only passes the RetailApi up and offers an empty
 * release().
 */
package app.presenter;

import app.api.RetailApi;
import contract.PlainModel;

public class PlainPresenter extends ApiPresenter implements PlainModel {

  public PlainPresenter(RetailApi api) {
    super(api);
  }

  @Override public void release() {

  }
}
