package com.galtetia.bravalin.core.model.config.observer

import java.util.Observable
import java.util.Observer

/**
 * Keeps the observers of one kind of app data. The new data goes to each observer as the
 * Observable argument when it is one (e.g. OwnedProperty), and also as the second argument.
 */
open class MyAppSubject<T> {

    private val observers: MutableList<Observer> = ArrayList()

    fun attach(observer: Observer) {
        if (!observers.contains(observer)) {
            observers.add(observer)
        }
    }

    fun detach(observer: Observer) {
        observers.remove(observer)
    }

    fun notifyObservers(data: T?) {
        // a copy, so an observer may detach itself while being told
        ArrayList(observers).forEach { it.update(data as? Observable, data) }
    }

    fun cleanObserver() {
        observers.clear()
    }
}
