// Stand-in for the Sugar ORM base class (not served): RtoData extends it; none of it is called.
package com.orm;

public class SugarRecord {
}
