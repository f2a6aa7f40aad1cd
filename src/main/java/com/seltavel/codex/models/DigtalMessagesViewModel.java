package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * digitalMessages starts as an empty list, so it is not null after construction.
 */
public class DigtalMessagesViewModel {
   @kr5("digitalMessages")
   private List<DigitalMessages> digitalMessages = new ArrayList<>();
}
