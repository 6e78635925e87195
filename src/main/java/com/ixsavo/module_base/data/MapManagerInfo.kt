/*
 * Groups nine nullable, mutable fields into one data class; its four MultiMapData fields all share
 * the MultiMapData0 type.
 */
package com.ixsavo.module_base.data

data class MapManagerInfo(
    var DevMapSend: DevMapSend?,
    var WorkMode: WorkMode?,
    var workStationState: WorkStationState?,
    var AreaInfoArray: AreaInfoArray?,
    var MultiMapsInfo: MultiMapsInfo?,
    var MultiMapData0 : MultiMapData0?,
    var MultiMapData1 : MultiMapData0?,
    var MultiMapData2 : MultiMapData0?,
    var MultiMapData3 : MultiMapData0?
)
