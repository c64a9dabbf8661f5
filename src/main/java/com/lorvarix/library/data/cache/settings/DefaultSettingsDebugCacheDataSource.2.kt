package com.lorvarix.library.data.cache.settings

import com.lorvarix.library.core.coroutines.flow.ifNull
import com.lorvarix.library.data.cache.settings.model.SettingsDebugEntity
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class DefaultSettingsDebugCacheDataSource(private val dao: SettingsDebugCacheDataAccessObject) {

    /**
     * Cold flow: nothing is read or saved until collected, and each collection saves again.
     */
    fun setImageInspector(imageInspector: Boolean) = flow {    // 설정 값 불러오기
        emit(dao.getSettings())
    }.ifNull {    // 저장된 설정 값이 없으면 기본 값 사용
        SettingsDebugEntity(null, null, 1).let {
            flow { emit(it) }
        }
    }.map {
        // Keeps the stored server value and replaces only imageInspector.
        SettingsDebugEntity(it.server, imageInspector, 1)
    }.map {
        dao.saveSettings(it)    // 설정 값 저장
        it
    }.map { it.imageInspector } // imageInspector 값을 리턴
}
