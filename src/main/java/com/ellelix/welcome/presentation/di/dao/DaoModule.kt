/*
 * Registers the app's database access objects with Koin so other components can inject them by
 * type. Each binding asks the container for the shared MyNiceDatabase and returns one of its
 * getters, so that database must be declared in another loaded module, and all these DAOs then
 * come from that one instance.
 */
package com.ellelix.welcome.presentation.di.dao

import com.ellelix.welcome.data.database.dao.FavouriteDao
import com.ellelix.welcome.data.database.dao.RemoteControlDao
import com.ellelix.welcome.data.database.dao.RuleDao
import com.ellelix.welcome.data.database.dao.SceneDao
import com.ellelix.welcome.data.database.dao.ScheduleDao
import com.ellelix.welcome.data.database.dao.SensorDao
import com.ellelix.welcome.data.database.dao.TempUserDao
import com.ellelix.welcome.data.database.dao.UserDao
import com.ellelix.welcome.data.database.dao.WeatherDao
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.database.accessory.AccessoryDao
import com.ellelix.welcome.presentation.database.automation.AutomationDao
import com.ellelix.welcome.presentation.database.environment.EnvironmentDao
import com.ellelix.welcome.presentation.database.home.HomeDao
import com.ellelix.welcome.presentation.database.input.InputDao
import com.ellelix.welcome.presentation.database.output.OutputDao
import com.ellelix.welcome.presentation.database.registration.information.RegistrationInformationDao
import com.ellelix.welcome.presentation.database.smartdevice.SmartDeviceDao
import org.koin.dsl.module

/**
 * Koin builds a single definition on first request rather than when the module loads, so
 * MyNiceDatabase is resolved only when some DAO is first injected, and later requests reuse that
 * object.
 */
var daoModule = module {
    single<HomeDao> { get<MyNiceDatabase>().getHomeDao() }
    single<AccessoryDao> { get<MyNiceDatabase>().getAccessoryDao() }
    single<AutomationDao> { get<MyNiceDatabase>().getAutomationDao() }
    single<EnvironmentDao> { get<MyNiceDatabase>().getEnvironmentDao() }
    single<OutputDao> { get<MyNiceDatabase>().getOutputDao() }
    single<InputDao> { get<MyNiceDatabase>().getInputDao() }
    single<RemoteControlDao> { get<MyNiceDatabase>().getRemoteControlDao() }
    single<RuleDao> { get<MyNiceDatabase>().getRuleDao() }
    single<SceneDao> { get<MyNiceDatabase>().getSceneDao() }
    single<SensorDao> { get<MyNiceDatabase>().getSensorDao() }
    single<ScheduleDao> { get<MyNiceDatabase>().getScheduleDao() }
    single<TempUserDao> { get<MyNiceDatabase>().getTempUserDao() }
    single<WeatherDao> { get<MyNiceDatabase>().getWeatherDao() }
    single<SmartDeviceDao> { get<MyNiceDatabase>().getSmartDeviceDao() }
    single<FavouriteDao> { get<MyNiceDatabase>().getFavouriteDao() }
    single<UserDao> { get<MyNiceDatabase>().getUserDao() }
    // The explicit type argument is the key the DAO is resolved by, so a request for a different
    // type than RegistrationInformationDao will not match this binding.
    single<RegistrationInformationDao> { get<MyNiceDatabase>().getRegistrationInformationDao() }
}
