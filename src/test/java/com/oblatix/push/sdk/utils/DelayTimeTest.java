/*
 * Sets DelayTime's static try count and checks getWaitingTime's stepped values, for example 9
 * tries give 60 and 10 give 180. It then checks that increase adds one. The count is reset to 0 at
 * the end because it is shared static state.
 */
package com.oblatix.push.sdk.utils;

import com.selberix.jxbyouer.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The stepped wait between reconnects, by the number of tries. */
public class DelayTimeTest extends AppTest {

    @Test
    public void waitsGrowInSteps() {
        int[][] steps = {{2, 20}, {4, 30}, {9, 60}, {10, 180}, {29, 600}, {30, 1200}};
        for (int[] step : steps) {
            DelayTime.setTimes(step[0]);
            assertEquals("tries " + step[0], step[1], DelayTime.getWaitingTime());
        }
        DelayTime.setTimes(5);
        DelayTime.increase();
        assertEquals(6, DelayTime.getTimes());
        assertEquals(60, DelayTime.getWaitingTime());
        DelayTime.setTimes(0);
    }
}
