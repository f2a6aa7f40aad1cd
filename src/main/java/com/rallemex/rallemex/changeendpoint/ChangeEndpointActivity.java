package com.rallemex.rallemex.changeendpoint;

/**
 * Declares no members, so it only carries what Object supplies.
 */
public class ChangeEndpointActivity
{
}
