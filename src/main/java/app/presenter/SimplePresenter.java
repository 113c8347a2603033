/*
 * Fulfils ApiModel with no calls beyond passing the RetailApi to ApiPresenter and an empty
 * release().
 */
package app.presenter;

import app.api.RetailApi;
import contract.ApiModel;

public class SimplePresenter extends ApiPresenter implements ApiModel {

  public SimplePresenter(RetailApi api) {
    super(api);
  }

  @Override public void release() {

  }
}
