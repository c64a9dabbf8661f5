/*
 * Keeps one encrypted device identifier in a local cache and returns it decrypted. Both public
 * methods read the cached entity, fall back to encrypting the given uuid when nothing is cached,
 * and decrypt hash with hashIv into a Device. setDevice first rewrites the entity with the new
 * enabled flag, so its result matches what was stored.
 */
package com.lorvarix.library.data.cache.device

import com.lorvarix.library.core.security.Security
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flattenConcat
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class DefaultDeviceCacheDataSource(
    private val dao: DeviceCacheDataAccessObject
) : DeviceCacheDataSource {

    /**
     * flowOn moves only the select onto IO; the inserts and decryption below run in the
     * collector's context. The hash and IV are kept, so only hashEnabled changes.
     */
    override fun setDevice(uuid: String, enabled: Boolean): Flow<Device> =
        flow { emit(dao.select()) }
            .flowOn(Dispatchers.IO)
            // No cached device yet: store a freshly encrypted one first
            .orNewDevice(uuid)
            .map { entity ->
                DeviceEntity(
                    id = DEFAULT_ID,
                    hash = entity.hash,
                    hashIv = entity.hashIv,
                    hashEnabled = enabled
                )
            }
            .map { entity -> entity.also { dao.insert(it) } }
            .map { entity ->
                Security.decrypt(entity.hash, entity.hashIv)
                    .let { Device(hash = it, hashEnabled = entity.hashEnabled) }
            }

    override fun getDevice(uuid: String): Flow<Device> =
        flow { emit(dao.select()) }
            .flowOn(Dispatchers.IO)
            // No cached device yet: store a freshly encrypted one first
            .orNewDevice(uuid)
            .map { entity ->
                Security.decrypt(entity.hash, entity.hashIv)
                    .let { Device(hash = it, hashEnabled = entity.hashEnabled) }
            }

    /**
     * Wrapping each entity in a one-element flow and concatenating acts as a map; uuid is used
     * only when the entity is null.
     */
    private fun Flow<DeviceEntity?>.orNewDevice(uuid: String): Flow<DeviceEntity> =
        transform { entity ->
            if (entity == null) {
                Security.encrypt(uuid)
                    .let { (hash, hashIv) -> DeviceEntity(id = DEFAULT_ID, hash = hash, hashIv = hashIv, hashEnabled = false) }
                    .also { dao.insert(it) }
                    .let { emit(flow { emit(it) }) }
            } else {
                emit(flow { emit(entity) })
            }
        }.flattenConcat()

    companion object {
        // Every entity built here carries this id.
        private const val DEFAULT_ID: Int = 1
    }
}
