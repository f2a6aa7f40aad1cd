package com.seltavel.codex.models;

import java.util.ArrayList;
import java.util.List;

import unnamed.kr5;

/**
 * images starts as an empty list, not null, so an untouched instance holds zero images.
 */
public class DigitalMessageTutorialImages {
   @kr5("images")
   private List<String> images = new ArrayList<>();
}
