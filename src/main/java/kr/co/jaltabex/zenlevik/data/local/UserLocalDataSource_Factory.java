/*
 * Creates UserLocalDataSource objects for Dagger from seven user DAO providers: the base user DAO,
 * info, flag, id list, service notification, engine and setting. The providers are stored at
 * construction and resolved only inside get. get then passes the seven DAOs to newInstance, which
 * calls the data source constructor. The argument order is identical in the constructor, create,
 * newInstance and get. A parameter added to or reordered in the data source must be matched in all
 * four.
 */
package kr.co.jaltabex.zenlevik.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.user.UserDao;
import kr.co.jaltabex.zenlevik.data.db.user.user_engine.UserEngineDao;
import kr.co.jaltabex.zenlevik.data.db.user.user_flag.UserFlagDao;
import kr.co.jaltabex.zenlevik.data.db.user.user_ids.UserIdListDao;
import kr.co.jaltabex.zenlevik.data.db.user.user_notification.UserServiceNotificationDao;
import kr.co.jaltabex.zenlevik.data.db.user.user_setting.UserSettingDao;
import kr.co.jaltabex.zenlevik.data.db.user.userinfo.UserInfoDao;

public final class UserLocalDataSource_Factory implements Factory {
    /**
     * The seven fields follow the constructor's parameter order. Keeping that order makes the
     * argument lists in get easy to check against newInstance.
     */
    private final Provider<UserDao> userDaoProvider;
    private final Provider<UserInfoDao> userInfoDaoProvider;
    private final Provider<UserFlagDao> userFlagDaoProvider;
    private final Provider<UserIdListDao> userIdListDaoProvider;
    private final Provider<UserServiceNotificationDao> userServiceNotificationDaoProvider;
    private final Provider<UserEngineDao> userEngineDaoProvider;
    private final Provider<UserSettingDao> userSettingDaoProvider;

    /**
     * Assigns each provider as given, with no checks. A missing binding shows up only when get
     * tries to resolve it.
     */
    public UserLocalDataSource_Factory(Provider<UserDao> userDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<UserFlagDao> userFlagDaoProvider, Provider<UserIdListDao> userIdListDaoProvider, Provider<UserServiceNotificationDao> userServiceNotificationDaoProvider, Provider<UserEngineDao> userEngineDaoProvider, Provider<UserSettingDao> userSettingDaoProvider) {
        this.userDaoProvider = userDaoProvider;
        this.userInfoDaoProvider = userInfoDaoProvider;
        this.userFlagDaoProvider = userFlagDaoProvider;
        this.userIdListDaoProvider = userIdListDaoProvider;
        this.userServiceNotificationDaoProvider = userServiceNotificationDaoProvider;
        this.userEngineDaoProvider = userEngineDaoProvider;
        this.userSettingDaoProvider = userSettingDaoProvider;
    }

    /**
     * Static entry point that is equivalent to calling the constructor with the same seven
     * providers.
     */
    public static UserLocalDataSource_Factory create(Provider<UserDao> userDaoProvider, Provider<UserInfoDao> userInfoDaoProvider, Provider<UserFlagDao> userFlagDaoProvider, Provider<UserIdListDao> userIdListDaoProvider, Provider<UserServiceNotificationDao> userServiceNotificationDaoProvider, Provider<UserEngineDao> userEngineDaoProvider, Provider<UserSettingDao> userSettingDaoProvider) {
        return new UserLocalDataSource_Factory(userDaoProvider, userInfoDaoProvider, userFlagDaoProvider, userIdListDaoProvider, userServiceNotificationDaoProvider, userEngineDaoProvider, userSettingDaoProvider);
    }

    /**
     * Lets code that already holds the seven DAOs build a data source directly. Each call returns
     * a new UserLocalDataSource.
     */
    public static UserLocalDataSource newInstance(UserDao userDao, UserInfoDao userInfoDao, UserFlagDao userFlagDao, UserIdListDao userIdListDao, UserServiceNotificationDao userServiceNotificationDao, UserEngineDao userEngineDao, UserSettingDao userSettingDao) {
        return new UserLocalDataSource(userDao, userInfoDao, userFlagDao, userIdListDao, userServiceNotificationDao, userEngineDao, userSettingDao);
    }

    @Override
    public UserLocalDataSource get() {
        // Resolves all seven providers left to right on every call, so each get yields a new data
        // source. Its DAOs are shared with earlier data sources only if their bindings share them.
        return newInstance(userDaoProvider.get(), userInfoDaoProvider.get(), userFlagDaoProvider.get(), userIdListDaoProvider.get(), userServiceNotificationDaoProvider.get(), userEngineDaoProvider.get(), userSettingDaoProvider.get());
    }
}
