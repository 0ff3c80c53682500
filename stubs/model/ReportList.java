package model;

import java.util.ArrayList;

/**
 * Stand-in for the crash report's list of parsed items.
 */
public final class ReportList extends ArrayList<Object> {
}
