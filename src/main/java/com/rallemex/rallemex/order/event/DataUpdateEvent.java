/*
 * Groups three string identifiers that start as null; only opid is private.
 */
package com.rallemex.rallemex.order.event;

public class DataUpdateEvent {

    private String opid;
    String oid;
    String cid;
}
