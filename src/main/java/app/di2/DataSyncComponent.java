package app.di2;

import com.norbenix.retail31.service.DataSyncService;
import com.norbenix.retail31.service.DataSyncService_MembersInjector;

/**
 * Builds the injector for DataSyncService. Unlike the activity components, it needs only the
 * AppComponent and no module.
 */
public final class DataSyncComponent {

    public static DataSyncBuilder newBuilder() {
        return new DataSyncBuilder();
    }

    public static final class DataSyncBuilder {
        public AppComponent appComponent;

        public DataSyncBuilder() {
        }

        public DataSyncBuilder setAppComponent(AppComponent appComponent) {
            this.appComponent = a9.b_2.b(appComponent);
            return this;
        }

        /**
         * The AppComponent goes to a9.b_2.a before the impl is created, so setAppComponent must be
         * called first.
         */
        public DataSyncInjector build() {
            a9.b_2.a(appComponent, AppComponent.class);
            return new DataSyncComponentImpl(appComponent);
        }
    }

    public static final class DataSyncComponentImpl implements DataSyncInjector {
        public final AppComponent appComponent;

        public DataSyncComponentImpl(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public void injectMembers(DataSyncService instance) {
            injectDataSyncService(instance);
        }

        /**
         * Each call reads all four dependencies from the AppComponent again and writes them into
         * the given service. It returns the same instance.
         */
        public final DataSyncService injectDataSyncService(DataSyncService instance) {
            DataSyncService_MembersInjector.injectDeviceInfoDao(instance,
                    a9.b_2.c(appComponent.deviceInfoDao()));
            DataSyncService_MembersInjector.injectGoodsInfoDao(instance,
                    a9.b_2.c(appComponent.goodsInfoDao()));
            DataSyncService_MembersInjector.injectRepositoryManager(instance,
                    a9.b_2.c(appComponent.repositoryManager()));
            DataSyncService_MembersInjector.injectMGson(instance,
                    a9.b_2.c(appComponent.gson()));
            return instance;
        }
    }
}
