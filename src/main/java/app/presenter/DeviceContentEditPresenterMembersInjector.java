package app.presenter;

import com.google.gson.Gson;
import com.norbenix.retail32.mvp.presenter.DeviceContentEditPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeviceContentEditPresenterMembersInjector implements MembersInjector<DeviceContentEditPresenter> {
  private final Provider<Gson> editorDependencyProvider;

  public DeviceContentEditPresenterMembersInjector(Provider<Gson> editorDependencyProvider) {
    this.editorDependencyProvider = editorDependencyProvider;
  }

  @Override
  public void injectMembers(DeviceContentEditPresenter instance) {
    injectEditorDependency(instance, editorDependencyProvider.get());
  }

  /**
   * The editor dependency is the app Gson; the presenter parses template documents with it.
   * Direct field write, so it stays unset until this runs.
   */
  public static void injectEditorDependency(DeviceContentEditPresenter instance, Gson gson) {
    instance.gson = gson;
  }
}
