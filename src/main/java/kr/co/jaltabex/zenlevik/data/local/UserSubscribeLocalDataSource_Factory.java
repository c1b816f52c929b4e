/*
 * Wraps a single UserSubscribeDao provider. get resolves the provider and builds a new
 * UserSubscribeLocalDataSource through newInstance each time it is called.
 */
package kr.co.jaltabex.zenlevik.data.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.jaltabex.zenlevik.data.db.user.user_subscribe.UserSubscribeDao;

public final class UserSubscribeLocalDataSource_Factory implements Factory {
    private final Provider<UserSubscribeDao> userSubscribeDaoProvider;

    public UserSubscribeLocalDataSource_Factory(Provider<UserSubscribeDao> userSubscribeDaoProvider) {
        this.userSubscribeDaoProvider = userSubscribeDaoProvider;
    }

    public static UserSubscribeLocalDataSource_Factory create(Provider<UserSubscribeDao> userSubscribeDaoProvider) {
        return new UserSubscribeLocalDataSource_Factory(userSubscribeDaoProvider);
    }

    public static UserSubscribeLocalDataSource newInstance(UserSubscribeDao userSubscribeDao) {
        return new UserSubscribeLocalDataSource(userSubscribeDao);
    }

    @Override
    public UserSubscribeLocalDataSource get() {
        // The provider is queried on every get, never cached by this factory.
        return newInstance(userSubscribeDaoProvider.get());
    }
}
