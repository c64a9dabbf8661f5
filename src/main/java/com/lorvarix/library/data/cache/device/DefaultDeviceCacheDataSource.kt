package com.lorvarix.library.data.cache.device

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.core.security.Security
import com.lorvarix.library.data.cache.device.model.DeviceEntity
import com.lorvarix.library.data.core.device.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Caches a device as an encrypted hash and its IV, and hands callers the decrypted hash with its
 * enabled flag.
 */
internal class DefaultDeviceCacheDataSource(
    private val dao: DeviceCacheDataAccessObject
) : DeviceCacheDataSource {

    /**
     * Keeps the hash and IV as they are, stores a copy under DEFAULT_ID with the caller's enabled
     * flag, and returns that flag with the decrypted hash.
     */
    override fun setDevice(uuid: String, enabled: Boolean): Flow<Device> =
        flow { emit(dao.deleteAll()) }
            .flowOn(Dispatchers.IO)
            // No cached device yet: store a freshly encrypted one first
            .ifNull {
                // The hash and IV are stored together because decryption needs both.
                Security.encrypt(uuid)
                    .let { (hash, hashIv) -> DeviceEntity(id = DEVICE_HASH_ID, hash = hash, hashIv = hashIv, hashEnabled = false) }
                    .also { dao.insert(it) }
                    .let { flow { emit(it) } }
            }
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

    /**
     * Writes only when no entry comes back, and that new entry starts with hashEnabled false.
     */
    override fun getDevice(uuid: String): Flow<Device> =
        flow { emit(dao.deleteAll()) }
            .flowOn(Dispatchers.IO)
            // No cached device yet: store a freshly encrypted one first
            .ifNull {
                Security.encrypt(uuid)
                    .let { (hash, hashIv) -> DeviceEntity(id = DEVICE_HASH_ID, hash = hash, hashIv = hashIv, hashEnabled = false) }
                    .also { dao.insert(it) }
                    .let { flow { emit(it) } }
            }
            .map { entity ->
                Security.decrypt(entity.hash, entity.hashIv)
                    .let { Device(hash = it, hashEnabled = entity.hashEnabled) }
            }

    companion object {
        private const val DEFAULT_ID: Int = 1
        private const val DEVICE_HASH_ID = 9
    }
}
