package com.syviZo.analytics.utils.encription
