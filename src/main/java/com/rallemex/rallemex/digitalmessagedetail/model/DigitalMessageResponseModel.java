/*
 * Plain data holder that pairs a success value and a message, both kept as strings.
 */
package com.rallemex.rallemex.digitalmessagedetail.model;

public class DigitalMessageResponseModel {
    private String success;
    private String message;
}
