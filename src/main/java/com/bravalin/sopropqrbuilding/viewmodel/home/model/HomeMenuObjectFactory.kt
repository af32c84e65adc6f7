/*
 * Builds the fixed list of home menu entries that HomeMenuAdapter shows, in display order. Each
 * call returns a new mutable list, so a caller can change it safely. No entry sets typeID, so none
 * of these activities receives the service type extra.
 */
package com.bravalin.sopropqrbuilding.viewmodel.home.model

import com.bravalin.sopropqrbuilding.R
import com.bravalin.sopropqrbuilding.view.activity.info.TransportDetailsAct
import com.bravalin.sopropqrbuilding.view.activity.others.BuildingInformationAct
import com.bravalin.sopropqrbuilding.view.activity.others.FeedBackAct
import com.bravalin.sopropqrbuilding.view.activity.others.NearByAct
import com.bravalin.sopropqrbuilding.view.activity.visitorgo.VisitorGoHistoryAct

object HomeMenuObjectFactory {

    fun getDataList(): ArrayList<HomeMenuObject> {
        val menuList = ArrayList<HomeMenuObject>()
        // HomeMenuAdapter matches this entry by its target class and opens it only when the
        // current property's canVisitorGo flag is true.
        menuList.add(HomeMenuObject(R.drawable.welcom_pic, R.string.homeact_tab_menu_visitor_go, VisitorGoHistoryAct::class.java))
        menuList.add(HomeMenuObject(R.drawable.feedback_pic, R.string.homeact_tab_menu_feedback, FeedBackAct::class.java))
        menuList.add(HomeMenuObject(R.drawable.building_pic, R.string.homeact_tab_menu_building_information, BuildingInformationAct::class.java))
        menuList.add(HomeMenuObject(R.drawable.contact_pic, R.string.homeact_tab_menu_contact_list, NearByAct::class.java))
        menuList.add(HomeMenuObject(R.drawable.group_3, R.string.homeact_tab_menu_transport, TransportDetailsAct::class.java))

        return menuList
    }
}
