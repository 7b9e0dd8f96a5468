/*
 * Drives the menu use cases GetDishData, GetCategoryData and UpdateStock over one
 * MenuRepositoryImpl built from the graph's back-end Retrofit and data store, with a sign-in
 * before each test. Each helper builds a new use case on the shared repository, runs it and
 * unwraps the Result with getOrThrow, so a failed call fails the test at that step. Later
 * assertions depend on the stock changes made before them, so the order of calls in the stock test
 * matters.
 */
package com.zenmetec.console.menu

import com.zenmetec.console.ConsoleGraph
import com.zenmetec.console.menu.data.di.ApiModule
import com.zenmetec.console.menu.data.repository.MenuRepositoryImpl
import com.zenmetec.console.menu.domain.model.request.CategoryDataReq
import com.zenmetec.console.menu.domain.model.request.DishReq
import com.zenmetec.console.menu.domain.model.request.UpdateStockReq
import com.zenmetec.console.menu.domain.usecase.GetCategoryData
import com.zenmetec.console.menu.domain.usecase.GetDishData
import com.zenmetec.console.menu.domain.usecase.UpdateStock
import com.zenmetec.console.run
import com.zenmetec.stubs.server.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Menu availability through the menu use cases as the component wires them, against
 * the stand-in back end: a dish and a category go out of stock and come back.
 */
@RunWith(RobolectricTestRunner::class)
class MenuStockTest {
    @get:Rule
    val backend = StandInServerRule()

    private val graph = ConsoleGraph()
    private val repository by lazy {
        val module = ApiModule()
        MenuRepositoryImpl(module.provideMenuApiDataSource(module.getMenuApi(graph.backendRetrofit)), graph.dataStore)
    }

    @Before
    fun signIn() = graph.signIn(backend.server)

    /**
     * Availability goes out as 1 or 0, and the result is cut down to dish names so whole lists can
     * be compared.
     */
    private fun dishes(available: Boolean) =
        GetDishData(repository).run(DishReq(10, 101, if (available) 1 else 0)).getOrThrow().map { it.name }

    /**
     * Each returned entry holds a dishCategory list, and flatMap joins their names into one list,
     * so a membership check covers every entry.
     */
    private fun categories(available: Boolean) =
        GetCategoryData(repository).run(CategoryDataReq(false, if (available) 1 else 0)).getOrThrow()
            .flatMap { data -> data.dishCategory.map { it.name } }

    private fun setStock(status: String, itemId: Int, itemType: String) =
        UpdateStock(repository).run(UpdateStockReq(status, itemId, itemType, "TODAY", 0, "2030-01-01")).getOrThrow()

    @Test
    fun aDishAndACategoryGoOutOfStockAndBack() {
        assertEquals(listOf("Beef Noodle Soup"), dishes(available = true))

        setStock("out", 1001, "DISH")
        // Once dish 1001 is out, the available list is empty and the unavailable list holds it, so
        // the dish moved between the lists rather than vanishing.
        assertEquals(emptyList<String>(), dishes(available = true))
        assertEquals(listOf("Beef Noodle Soup"), dishes(available = false))

        setStock("out", 20, "CATEGORY")
        assertTrue("Drinks" in categories(available = false))
        assertTrue("Drinks" !in categories(available = true))

        // Both items are put back before the final checks, which expect the starting state again.
        setStock("in", 1001, "DISH")
        setStock("in", 20, "CATEGORY")
        assertEquals(listOf("Beef Noodle Soup"), dishes(available = true))
        assertTrue("Drinks" in categories(available = true))
    }

    @Test
    fun anUnknownItemIsRefused() {
        // The Result is kept here instead of unwrapped, because the unknown id 999 must come back
        // as a failure.
        val result = UpdateStock(repository).run(UpdateStockReq("out", 999, "DISH", "TODAY", 0, "2030-01-01"))
        assertTrue(result.isFailure)
    }
}
