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
 * Each single is built lazily on its first request and then reused, so every consumer shares one
 * DAO instance. A MyNiceDatabase definition has to be loaded alongside this module, or the first
 * request for any DAO here fails at resolution. The explicit type argument is the binding key, so
 * callers must ask for exactly that type.
 */
var daoModule = module {
    single<HomeDao> { get<MyNiceDatabase>().homeDao }
    single<AccessoryDao> { get<MyNiceDatabase>().accessoryDao }
    single<AutomationDao> { get<MyNiceDatabase>().automationDao }
    single<EnvironmentDao> { get<MyNiceDatabase>().environmentDao }
    single<OutputDao> { get<MyNiceDatabase>().outputDao }
    single<InputDao> { get<MyNiceDatabase>().inputDao }
    single<RemoteControlDao> { get<MyNiceDatabase>().remoteControlDao }
    single<RuleDao> { get<MyNiceDatabase>().ruleDao }
    single<SceneDao> { get<MyNiceDatabase>().sceneDao }
    single<SensorDao> { get<MyNiceDatabase>().sensorDao }
    single<ScheduleDao> { get<MyNiceDatabase>().scheduleDao }
    single<TempUserDao> { get<MyNiceDatabase>().tempUserDao }
    single<WeatherDao> { get<MyNiceDatabase>().weatherDao }
    single<SmartDeviceDao> { get<MyNiceDatabase>().smartDeviceDao }
    single<FavouriteDao> { get<MyNiceDatabase>().favouriteDao }
    single<UserDao> { get<MyNiceDatabase>().userDao }
    single<RegistrationInformationDao> { get<MyNiceDatabase>().registrationInformationDao }
}
