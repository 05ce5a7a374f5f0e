package com.ellelix.nhk_core

import com.ellelix.nhk.NHKSocketConfig
import com.ellelix.nhk_core.model.CoreServiceModel

import java.nio.charset.Charset

import kotlin.text.Charsets

/**
 * 服务端的socket配置 
 */
class CoreConfig(
    /**
     * 服务端的信息
     */
    var info: CoreServiceModel,
    port: Int = info.port,
    timeout: Long = 60 * 1000L,
    charset: Charset = Charsets.UTF_8
) :NHKSocketConfig(
    info.address ?: "",
    port,
    timeout,
    charset
)
