/*
 * Builds the injector that fills a DataSyncService's fields from an AppComponent. A caller gets a
 * builder from newBuilder, passes in the AppComponent and calls build. The impl that build returns
 * copies four dependencies out of the AppComponent into each service handed to inject. Nothing is
 * cached here, so every inject call asks the AppComponent again.
 */
package app.di2;

import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncService_MembersInjector;
import dagger.internal.Preconditions;

public final class DataSyncComponent {

    public static DataSyncBuilder newBuilder() {
        return new DataSyncBuilder();
    }

    public static final class DataSyncBuilder {
        public AppComponent appComponent;

        public DataSyncBuilder() {
        }

        public DataSyncBuilder appComponent(AppComponent appComponent) {
            // A null argument is rejected here with a NullPointerException, so a null AppComponent
            // never reaches build.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * The AppComponent goes to Preconditions.checkBuilderRequirement before the impl is
         * created, so appComponent must be called first.
         */
        public DataSyncInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DataSyncComponentImpl(appComponent);
        }
    }

    public static final class DataSyncComponentImpl implements DataSyncInjector {
        public final AppComponent appComponent;

        public DataSyncComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void inject(DataSyncService instance) {
            injectDataSyncService(instance);
        }

        public final DataSyncService injectDataSyncService(DataSyncService instance) {
            // Each getter result goes through checkNotNullFromComponent, which throws a
            // NullPointerException if the AppComponent returns null. A failure part-way leaves the
            // fields injected before it already set.
            DataSyncService_MembersInjector.injectDeviceInfoDao(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.deviceInfoDao()));
            DataSyncService_MembersInjector.injectGoodsInfoDao(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.goodsInfoDao()));
            DataSyncService_MembersInjector.injectRepositoryManager(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.repositoryManager()));
            DataSyncService_MembersInjector.injectMGson(instance,
                    Preconditions.checkNotNullFromComponent(appComponent.gson()));
            return instance;
        }
    }
}
