package com.vellanex.communicationskills;

/**
 * One item of the chapter list; ScrollAdapter reads the item's content from
 * GlobalApplicationClass by position.
 */
public class MyBean {
}
