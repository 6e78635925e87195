/*
 * Holds the test API host and the fixed web pages the app opens, each as a compile-time string
 * constant.
 */
package com.ixsavo.module_base.constant

/**
 * 接口地址
 */

//测试域名
const val API_BASE_URL_TEST = "http://test.vendor.example:10021"

//H5页面
//官网

const val WEB_PROD = "https://h5.vendor.example/"

/**
 * Each _EN constant in this file mirrors the constant above it, with an en path segment after the
 * host, so both must change together.
 */
const val WEB_PROD_EN = "https://h5.vendor.example/en/"
//产品说明
const val WEB_PROD_PRODUCT = "https://h5.vendor.example/products.html"

const val WEB_PROD_PRODUCT_EN = "https://h5.vendor.example/en/products.html"

const val WEB_PROD_MAINTAIN = "https://h5.vendor.example/Maintain/index.html"

const val WEB_PROD_MAINTAIN_EN = "https://h5.vendor.example/en/Maintain/index.html"
//基站维护

const val WEB_PROD_MAINTAIN_STATION = "https://h5.vendor.example/Maintain/info/id/23.html"

/**
 * The maintenance article pages share one path and differ only by the id before .html.
 */
const val WEB_PROD_MAINTAIN_STATION_EN = "https://h5.vendor.example/en/Maintain/info/id/23.html"

const val WEB_PROD_PROBLEM = "https://h5.vendor.example/Problem/index.html"

const val WEB_PROD_PROBLEM_EN = "https://h5.vendor.example/en/Problem/index.html"

const val WEB_PROD_FUNCTION = "https://h5.vendor.example/Function/index.html"

const val WEB_PROD_FUNCTION_EN = "https://h5.vendor.example/en/Function/index.html"

/**
 * The user instructions and the privacy policy share the Privacy path and differ only by id.
 */
const val USER_INSTRUCTIONS = "https://h5.vendor.example/Privacy/index/id/1.html"
const val USER_INSTRUCTIONS_EN = "https://h5.vendor.example/en/Privacy/index/id/1.html"

const val PRIVACY_POLICY = "https://h5.vendor.example/Privacy/index/id/2.html"
const val PRIVACY_POLICY_EN = "https://h5.vendor.example/en/Privacy/index/id/2.html"

const val RODUCT_USE = "https://h5.vendor.example/Use/index.html"
const val RODUCT_USE_EN = "https://h5.vendor.example/en/Use/index.html"

const val USER_PLAN = "https://h5.vendor.example/Improve/index.html"
const val USER_PLAN_EN = "https://h5.vendor.example/en/Improve/index.html"

/**
 * Same maintenance article path as the base station pages above, with a different id.
 */
const val DRAIN_ERROR = "https://h5.vendor.example/Maintain/info/id/20.html"
const val DRAIN_ERROR_EN = "https://h5.vendor.example/en/Maintain/info/id/20.html"

//公司简介


const val COMPONY = "https://h5.vendor.example/about.html"

/**
 * English company introduction, paired like every other _EN constant here.
 */
const val COMPONY_EN = "https://h5.vendor.example/en/about.html"
